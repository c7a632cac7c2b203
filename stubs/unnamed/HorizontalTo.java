// Stand-in for Compose UI's vector PathNode.HorizontalTo: a horizontal line to x.
package unnamed;

public final class HorizontalTo extends PathSegment {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }
}

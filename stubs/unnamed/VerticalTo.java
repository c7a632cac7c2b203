// Stand-in for Compose UI's vector PathNode.VerticalTo: a vertical line to y.
package unnamed;

public final class VerticalTo extends PathSegment {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }
}

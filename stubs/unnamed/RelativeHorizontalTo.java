// Stand-in for Compose UI's vector PathNode.RelativeHorizontalTo: a horizontal line by dx from the current point.
package unnamed;

public final class RelativeHorizontalTo extends PathSegment {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }
}

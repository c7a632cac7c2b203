// Stand-in for Compose UI's vector PathNode.RelativeLineTo: a line by dx, dy from the current point.
package unnamed;

public final class RelativeLineTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}

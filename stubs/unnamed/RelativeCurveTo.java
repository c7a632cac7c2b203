// Stand-in for Compose UI's vector PathNode.RelativeCurveTo: a cubic curve by control offsets dx1, dy1 and dx2, dy2 to
// the end offset dx3, dy3, all from the current point.
package unnamed;

public final class RelativeCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }
}

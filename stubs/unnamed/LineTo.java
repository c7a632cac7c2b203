// Stand-in for Compose UI's vector PathNode.LineTo: a line to the point x, y.
package unnamed;

public final class LineTo extends PathSegment {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}

// Stand-in for Compose UI's VectorPath, renamed: one path of a vector image: its commands (PathSegment nodes), fill
// and stroke brushes and stroke shape.
package unnamed;

import java.util.List;

public final class VectorPath {
    public final List pathData;
    public final PaintStyle fill;
    public final PaintStyle stroke;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;

    public VectorPath(List pathData, PaintStyle fill, PaintStyle stroke, float strokeLineWidth, int strokeLineCap,
            int strokeLineJoin, float strokeLineMiter) {
        this.pathData = pathData;
        this.fill = fill;
        this.stroke = stroke;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
    }
}

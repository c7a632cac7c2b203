// Stand-in for Compose UI's ImageVector.Builder, renamed: the paths of a vector image as they are added (its root
// group's children), each with its commands, fill and stroke.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PathPainter {
    public final ArrayList<VectorPath> paths = new ArrayList<>();

    /** ImageVector.Builder.addPath with the defaults that the decompiled callers leave out. */
    public static PathPainter addPath(PathPainter builder, List pathData, PaintStyle fill, PaintStyle stroke,
            float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
        builder.paths.add(new VectorPath(pathData, fill, stroke, strokeLineWidth, strokeLineCap, strokeLineJoin,
                strokeLineMiter));
        return builder;
    }


    /** One path of the image: its nodes, fill and stroke paints (either may be null) and stroke shape. */
    public static final class VectorPath {
        public final List nodes;
        public final PaintStyle fill;
        public final PaintStyle stroke;
        public final float strokeLineWidth;
        public final int strokeLineCap;
        public final int strokeLineJoin;
        public final float strokeLineMiter;

        VectorPath(List nodes, PaintStyle fill, PaintStyle stroke, float strokeLineWidth, int strokeLineCap,
                   int strokeLineJoin, float strokeLineMiter) {
            this.nodes = nodes;
            this.fill = fill;
            this.stroke = stroke;
            this.strokeLineWidth = strokeLineWidth;
            this.strokeLineCap = strokeLineCap;
            this.strokeLineJoin = strokeLineJoin;
            this.strokeLineMiter = strokeLineMiter;
        }
    }
}

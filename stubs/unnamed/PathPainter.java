// Stand-in for Compose UI's ImageVector.Builder, renamed: the paths of one vector image, each with its nodes and
// paint. Nothing draws them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PathPainter {
    public final ArrayList<VectorPath> paths = new ArrayList<>();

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

    /**
     * The icons' path(): adds a path of these nodes. Caps: 0 butt, 1 round, 2 square; joins: 0 miter, 1 round,
     * 2 bevel.
     */
    public static void addPath(PathPainter builder, List nodes, PaintStyle fill, PaintStyle stroke, float strokeLineWidth,
                               int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
        builder.paths.add(new VectorPath(nodes, fill, stroke, strokeLineWidth, strokeLineCap, strokeLineJoin,
                strokeLineMiter));
    }
}

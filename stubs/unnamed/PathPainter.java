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
}

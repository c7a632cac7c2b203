// Stand-in for Compose UI's ImageVector.Builder, renamed: the paths of a vector image as they are added (its root
// group's children), each with its commands, fill and stroke.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PathPainter {
    public final ArrayList<VectorPath> paths = new ArrayList<>();

    /** The image's name, default size (dp), viewport size and tint, as ImageVector.Builder takes them. */
    public String name = "";
    public float defaultWidth;
    public float defaultHeight;
    public float viewportWidth;
    public float viewportHeight;
    public long tintColor = Color.g;
    public boolean autoMirror;

    public PathPainter() {
    }

    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
     * autoMirror, defaults): bit 5 of defaults leaves the tint unspecified.
     */
    public PathPainter(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (defaults & 32) != 0 ? Color.g : tintColor;
        this.autoMirror = autoMirror;
    }

    /** ImageVector.Builder.build(): the image with the paths added so far. */
    public VectorIcon build() {
        return new VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, autoMirror,
                java.util.Collections.unmodifiableList(new ArrayList<>(paths)));
    }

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

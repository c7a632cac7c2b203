// Stand-in for Compose UI's vector PathBuilder, renamed: collects the path commands (PathSegment nodes) of a vector
// path in order. Callers that name it PathCommands are pointed here.
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList<PathSegment> nodes = new ArrayList<>(32);

    /** The decompiled callers pass a constant kind (1) that selects nothing here. */
    public PathBuilder(byte kind) {
    }

    public PathBuilder moveTo(float x, float y) {
        nodes.add(new MoveCommand(x, y));
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        nodes.add(new RelativeHorizontalTo(dx));
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        nodes.add(new RelativeVerticalTo(dy));
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        nodes.add(new RelativeLineTo(dx, dy));
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        nodes.add(new LineTo(x, y));
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
        return this;
    }

    /** close(): back to the start of the subpath (the first commit's Close node, IntegerAxisValue.DEFAULT). */
    public PathBuilder close() {
        nodes.add(IntegerAxisValue.DEFAULT);
        return this;
    }

    public PathBuilder horizontalLineTo(float x) {
        nodes.add(new HorizontalTo(x));
        return this;
    }

    public PathBuilder verticalLineTo(float y) {
        nodes.add(new VerticalTo(y));
        return this;
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new CurveTo(x1, y1, x2, y2, x3, y3));
        return this;
    }

    /** curveToRelative as some callers name it. */
    public PathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }
}

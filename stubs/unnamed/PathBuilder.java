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
}

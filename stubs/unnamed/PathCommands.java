// Stand-in for Compose UI's vector PathBuilder, renamed: collects the path nodes of one vector path in order.
package unnamed;

import java.util.ArrayList;

public final class PathCommands {
    public final ArrayList<PathSegment> nodes = new ArrayList<>(32);

    public PathCommands(byte kind) {
    }

    public void moveTo(float x, float y) {
        nodes.add(new MoveCommand(x, y));
    }

    /** A line by (dx, dy) from the current point. */
    public void lineBy(float dx, float dy) {
        nodes.add(new RelativeLine(dx, dy));
    }

    /** A horizontal line by dx. */
    public void horizontalBy(float dx) {
        nodes.add(new RelativeLine(dx, 0.0f));
    }

    /** A vertical line by dy. */
    public void verticalBy(float dy) {
        nodes.add(new RelativeLine(0.0f, dy));
    }

    /** PathNode.RelativeLineTo (the horizontal and vertical forms are lines with one offset 0). */
    public static final class RelativeLine extends PathSegment {
        public final float dx;
        public final float dy;

        public RelativeLine(float dx, float dy) {
            super(3);
            this.dx = dx;
            this.dy = dy;
        }
    }
}

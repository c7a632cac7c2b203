// Stand-in for the LayoutCoordinates of a Compose UI layout node (its NodeCoordinator), renamed: positions in its
// content, converted through positions in the root.
package unnamed;

public final class NodeCoordinates implements LayoutPosition {
    public final LayoutNode2 node;

    public NodeCoordinates(LayoutNode2 node) {
        this.node = node;
    }

    private static long rootOffset(LayoutPosition coordinates) {
        return coordinates instanceof NodeCoordinates ? ((NodeCoordinates) coordinates).node.positionInRoot() : 0L;
    }

    @Override
    public long localPositionOf(LayoutPosition source, long relativeToSource) {
        long from = rootOffset(source);
        long to = rootOffset(this);
        // Root positions are packed IntOffsets; the position converted is a packed Offset (floats).
        float x = Float.intBitsToFloat((int) (relativeToSource >> 32)) + (int) (from >> 32) - (int) (to >> 32);
        float y = Float.intBitsToFloat((int) relativeToSource) + (int) from - (int) to;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The coordinator of a removed layout modifier was released: the node measures again without it. */
    public void onChanged() {
        node.markDirty(false);
    }

    /** The node's measured size as a packed IntSize. */
    @Override
    public long getPackedSize() {
        return ((long) node.width << 32) | (node.height & 0xFFFFFFFFL);
    }
}

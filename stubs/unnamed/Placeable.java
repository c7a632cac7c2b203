// Stand-in for Compose UI's Placeable, renamed: the outcome of measuring a child, with its size, that its parent's
// placement block then places. Callers that name it uz2 or DrawTarget are pointed here.
package unnamed;

public abstract class Placeable {
    public int width;
    public int height;
    /** The offset (packed IntOffset) between the apparent and the real position, for measured sizes out of bounds. */
    public long offset;

    /** Places this at position (a packed IntOffset) in its parent, drawn in zIndex order, with an optional layer. */
    public abstract void drawAt(long position, float zIndex, OneArgFunction layerBlock);
}

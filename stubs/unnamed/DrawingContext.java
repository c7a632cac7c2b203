// Stand-in for Compose UI graphics' DrawContext, renamed: the size of the area a draw scope draws into.
package unnamed;

public interface DrawingContext {
    long getSize();

    /** The canvas drawn on; the plain stand-in contexts draw nothing and have none (null). */
    default DrawCommands getCanvas() {
        return null;
    }
}

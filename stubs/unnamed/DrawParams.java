// Stand-in for a Compose drawing-parameters type, renamed: its default density, unspecified size and layout direction.
package unnamed;

public interface DrawParams {
    Density3 getDefaultSize();

    long getUnspecifiedSize();

    LayoutDirection2 getLayoutDirection();
// Stand-in for Compose UI graphics' CanvasDrawScope.DrawParams, renamed: the canvas a draw scope draws on and the size it draws into (two packed floats).
package unnamed;

public final class DrawParams {
    public DrawCommands canvas;
    public long size;

    public DrawParams(DrawCommands canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }
}

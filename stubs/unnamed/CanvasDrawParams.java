// Stand-in for Compose UI graphics' CanvasDrawScope.DrawParams, renamed: the canvas a draw scope draws on and the size it draws into (two packed floats).
package unnamed;

public final class CanvasDrawParams {
    public DrawCommands canvas;
    public long size;

    public CanvasDrawParams(DrawCommands canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }
}

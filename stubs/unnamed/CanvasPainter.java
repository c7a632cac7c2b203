// Stand-in for the owner of a Compose draw callback bound as paint(Canvas), renamed: something that paints itself on a canvas (DrawCommands).
package unnamed;

public interface CanvasPainter {
    void paint(DrawCommands canvas);
}

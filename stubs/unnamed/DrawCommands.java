// Stand-in for Compose UI graphics' Canvas, renamed: the drawing operations of a canvas (AndroidCanvas hands them to android.graphics.Canvas).
package unnamed;

public interface DrawCommands {
    void drawImage(ImageBitmap image, PaintSpec paint);

    void disableZ();

    void enableZ();

    void save();

    void restore();

    void saveLayer(RectData bounds, PaintSpec paint);

    void translate(float dx, float dy);

    void scale(float sx, float sy);

    void rotate(float degrees);

    /** Concatenates a 4x4 column-major matrix. */
    void transform(float[] matrix);

    /** clipOp 0 is Difference, any other Intersect. */
    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void clipPath(PathWrapper path);

    /** Points are packed Offsets. */
    void drawLine(long p1, long p2, PaintSpec paint);

    void drawRect(float left, float top, float right, float bottom, PaintSpec paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintSpec paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintSpec paint);

    void drawCircle(float radius, long center, PaintSpec paint);

    /** Offsets and sizes are packed IntOffset/IntSize. */
    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, PaintSpec paint);

    void drawPath(PathWrapper path, PaintSpec paint);
}

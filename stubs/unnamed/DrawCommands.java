// Stand-in for Compose UI graphics' Canvas, renamed: the drawing operations of a canvas (AndroidCanvas hands them to android.graphics.Canvas).
package unnamed;

public interface DrawCommands {
    void drawImage(ImageBitmap image, PaintSpec paint);
}

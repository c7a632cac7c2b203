// Stand-in for Compose UI graphics' nativeCanvas, renamed: the android.graphics.Canvas behind a Compose canvas (AndroidCanvas's).
package unnamed;

import android.graphics.Canvas;

public final class CanvasInterop {
    private CanvasInterop() {}

    public static Canvas toNative(DrawCommands canvas) {
        return ((AndroidCanvas) canvas).canvas;
    }
}

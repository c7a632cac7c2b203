// Stand-in for Compose UI graphics' EmptyCanvas holder, renamed: the canvas an AndroidCanvas draws on before it is given one.
package unnamed;

import android.graphics.Canvas;

public final class CanvasHolder {
    private CanvasHolder() {}

    public static final Canvas emptyCanvas = new Canvas();
}

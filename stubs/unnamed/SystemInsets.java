// Stand-in for Compose foundation-layout's WindowInsets.systemBars.asPaddingValues(), renamed: the window's system-bar insets in dp as padding (none when the context has no attached window).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowInsets;

public final class SystemInsets {
    private SystemInsets() {}

    public static PaddingInsets current(Composer composer) {
        Context context = (Context) composer.consume(ContextKey.localContext);
        float density = context.getResources().getDisplayMetrics().density;
        if (context instanceof Activity && ((Activity) context).getWindow() != null) {
            View decor = ((Activity) context).getWindow().getDecorView();
            WindowInsets insets = decor.getRootWindowInsets();
            if (insets != null) {
                android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                return new PaddingInsets(bars.left / density, bars.top / density, bars.right / density, bars.bottom / density);
            }
        }
        return new PaddingInsets(0f, 0f, 0f, 0f);
    }
}

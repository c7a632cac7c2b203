// Stand-in for AndroidX core's ContextCompat.getDrawable, renamed: the drawable of a resource, themed by the context.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    private DrawableLoader() {}

    public static Drawable load(Context context, int resId) {
        return context.getDrawable(resId);
    }
}

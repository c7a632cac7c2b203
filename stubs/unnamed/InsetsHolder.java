// Stand-in for Compose foundation-layout's WindowInsetsHolder, renamed: one per host view (VIEW_MAP), the window insets by type, brought up to date from the view's root insets when read.
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap<View, InsetsHolder> VIEW_MAP = new WeakHashMap<>();

    public final PlatformInsets navigationBars = new PlatformInsets(WindowInsets.Type.navigationBars(), "navigationBars");
    public final PlatformInsets displayCutout = new PlatformInsets(WindowInsets.Type.displayCutout(), "displayCutout");

    /** The holder of a view (one per view), updated from its root window insets when it has them. */
    public static InsetsHolder of(View view) {
        InsetsHolder holder;
        synchronized (VIEW_MAP) {
            holder = VIEW_MAP.get(view);
            if (holder == null) {
                holder = new InsetsHolder();
                VIEW_MAP.put(view, holder);
            }
        }
        WindowInsets insets = view == null ? null : view.getRootWindowInsets();
        if (insets != null) {
            holder.navigationBars.update(insets);
            holder.displayCutout.update(insets);
        }
        return holder;
    }
}

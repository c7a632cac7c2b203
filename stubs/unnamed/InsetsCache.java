// Stand-in for Compose foundation-layout's WindowInsetsHolder view cache, renamed: the insets holder per host view.
package unnamed;

import java.util.WeakHashMap;

public final class InsetsCache {
    private InsetsCache() {}

    public static final WeakHashMap CACHE = new WeakHashMap();
}

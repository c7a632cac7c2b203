// Stand-in for a renamed grab-bag of Compose UI helpers (shared helper; each member stands alone).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DirectionResolver {
    private DirectionResolver() {}

    /** View.ancestors: the view's parents, nearest first. */
    public static List<android.view.ViewParent> parentChain(android.view.View view) {
        ArrayList<android.view.ViewParent> parents = new ArrayList<>();
        for (android.view.ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            parents.add(parent);
        }
        return parents;
    }


    /**
     * Compose foundation's resolve2dDirection: where a point lies against a text from where it lies across and down;
     * above or below decides, and on the text's lines across decides.
     */
    public static Position resolve(Position x, Position y) {
        return y == Position.ON ? x : y;
    }

    /**
     * The settings page's rename dialog as MotionPhotoUtils names it (changed, onDismiss, rename, composer, current name):
     * in place, the current name; its editing is not in the first commit and no row of the stand-in list opens it; a
     * back press dismisses it.
     */
    public static void f(int changed, ZeroArgFunction onDismiss, OneArgFunction rename, Composer composer, String name) {
        LayoutSupport.backHandler(true, onDismiss, composer, 0, 0);
        TextComposable.text(name, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    /** kotlin's Map.getValue(key): the value for key; a missing key throws NoSuchElementException. */
    public static <K, V> V resolve(java.util.Map<K, ? extends V> map, K key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}

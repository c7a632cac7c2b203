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
}

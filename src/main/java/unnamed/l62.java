/*
 * Builds a view-layout modifier only on newer platforms and declares the MagnifierPositionInRoot
 * accessibility key.
 */
package unnamed;

import android.os.Build;

public abstract class l62 {
    public static final AccessibilityKey a = new AccessibilityKey("MagnifierPositionInRoot");

    /**
     * True on API 28 and later. Below that, b() returns ModifierChain.EMPTY.
     */
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 28;
    }

    /**
     * The three arguments go to ViewLayoutElement in the same order.
     */
    public static ModifierChain b(u91 magnifier, final u91 onSizeChanged, final k03 density) {
        if (l62.a()) {
            return new ViewLayoutElement(magnifier, onSizeChanged, density);
        } else return ModifierChain.EMPTY;
    }
}

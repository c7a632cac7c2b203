/*
 * Maps a PointerIconType to an Android system pointer icon and applies it to a view, setting the
 * icon only when it differs from the current one.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public static PointerIcon createPointerIcon(Context context, PointerIconType pointerIconType) {
        if (pointerIconType instanceof AndroidPointerIcon) {
            // AndroidPointerIcon values use their own system type. Any other type, including null,
            // falls back to the fixed type 1000.
            return PointerIcon.getSystemIcon(context, ((AndroidPointerIcon) pointerIconType).type);
        }
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public final void applyPointerIcon(View view, PointerIconType pointerIconType) {
        PointerIcon createPointerIcon = createPointerIcon(view.getContext(), pointerIconType);
        // The check skips setPointerIcon when the view already shows an equal icon.
        if (!ArgListsKt.areEqual(view.getPointerIcon(), createPointerIcon)) {
            view.setPointerIcon(createPointerIcon);
        }
    }
}

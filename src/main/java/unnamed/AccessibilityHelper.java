/*
 * Static helpers: one adds a content-change-type bit to an accessibility event based on a
 * semantics node's property map, and the others set hint values on a Notification.Action.Builder
 * by looking up the setter by name at run time.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityHelper {
    /**
     * Runs only when the node's properties have no textChangeKey entry. It ORs in bit 1 if
     * textChangeTypesKey is present and 0 otherwise, so the event's existing change types are
     * kept. If there is a textChangeKey entry, it calls CloseHelper.fail instead.
     */
    public static final void updateTextChangeTypes(SemanticsNode node, AccessibilityEvent event) {
        Event config = node.properties;
        if (config.map.get(KeyTable.textChangeKey) == null) {
            AccessibilityKey typesKey = KeyTable.textChangeTypesKey;
            Object types = config.map.get(typesKey);
            event.setContentChangeTypes((types != null ? 1 : 0) | event.getContentChangeTypes());
            return;
        }
        CloseHelper.fail();
    }

    public static void setActionEmphasisHint(Notification.Action.Builder builder, int emphasis) {
        // Not in the Android 15 API that the build compiles against: called by name.
        try { builder.getClass().getMethod("setEmphasisHint", int.class).invoke(builder, emphasis); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    /**
     * Uses the same lookup as setActionEmphasisHint, so a missing method or a failed call also
     * ends as an IllegalStateException.
     */
    public static void setActionStyleHint(Notification.Action.Builder builder, int style) {
        try { builder.getClass().getMethod("setStyleHint", int.class).invoke(builder, style); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}

package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityHelper {
    /**
     * Runs only when textChangeKey is absent, and ORs 1 into the types when textChangeTypesKey
     * holds a value. Otherwise it fails.
     */
    public static final void updateTextChangeTypes(SemanticsNode node, AccessibilityEvent event) {
        SemanticsConfiguration config = node.properties;
        if (config.map.get(KeyConstants.textChangeKey) == null) {
            SemanticsPropertyKey typesKey = KeyConstants.textChangeTypesKey;
            Object types = config.map.get(typesKey);
            event.setTextChangeTypes((((Offset) types) != null ? 1 : 0) | event.getTextChangeTypes());
            return;
        }
        CloseHelper.fail();
    }

    /**
     * Thin pass-throughs to the builder's hint setters.
     */
    public static void setActionEmphasisHint(Notification.Action.Builder builder, int emphasis) {
        builder.setEmphasisHint(emphasis);
    }

    public static void setActionStyleHint(Notification.Action.Builder builder, int style) {
        builder.setStyleHint(style);
    }
}

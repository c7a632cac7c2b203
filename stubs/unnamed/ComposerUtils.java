package unnamed;

import com.google.crypto.tink.subtle.Hex;

// Stand-in for the app's shared helper class ComposerUtils (R8-merged statics).
public abstract class ComposerUtils {
    /** Lower-case hex of the bytes, as Tink's Hex.encode gives it. */
    public static String toText(byte[] bytes) {
        return Hex.encode(bytes);
    }

    /**
     * Compose's Updater.set: when the node is new or the value differs from the one remembered for this setter, the
     * value is remembered and the setter is applied to the current node.
     */
    public static void set(TwoArgFunction setter, Composer composer, Object value) {
        // The slot is read even when inserting (it is then new and empty), so that updateRememberedValue has one.
        Object remembered = composer.rememberedValue();
        if (composer.inserting || !java.util.Objects.equals(remembered, value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * The reconcile step between a layout node's setters. The stand-in Composer applies each setter to the node at
     * once (Composer.apply), so no update is left pending for it.
     */
    public static void reconcileNode(Composer composer) {
    }


    /** Compose UI's invalidateSemantics: semantics are read from the nodes when asked for, so nothing is cached to drop. */
    public static void refreshNode(AbstractAction node) {
    }

    /** kotlin's String.take(n), renamed: the first n characters of text, or all of it when shorter. */
    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** Updater.set for a layout node's compound key hash (SetCompositeKeyHash), as set does for the other setters. */
    public static void setCompositeKeyHash(int hash, Composer composer, TwoArgFunction setter, Composer sameComposer) {
        set(setter, composer, hash);
    }

    /** Compose UI's Int.sp: a TextUnit in sp (the sp type in bits 32-39, the value's float bits in the low 32). */
    public static long toSp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /**
     * WindowInsetsHolder.current(): the insets holder of the composition's window, found through the Context it is
     * given (an Activity's decor view); without an activity, one holder with no insets reported.
     */
    public static InsetsHolder currentInsets(Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(ContextKey.localContext);
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        android.view.View view = context instanceof android.app.Activity && ((android.app.Activity) context).getWindow() != null
                ? ((android.app.Activity) context).getWindow().getDecorView() : null;
        return InsetsHolder.of(view);
    }

    /** The app's default SharedPreferences (PreferenceManager.getDefaultSharedPreferences). */
    public static android.content.SharedPreferences defaultPreferences(android.content.Context context) {
        return PreferenceStore.get(context);
    }
}

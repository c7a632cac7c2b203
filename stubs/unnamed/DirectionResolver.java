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
     * The settings page's rename dialog as MotionPhotoUtils names it (changed, onDismiss, rename, composer, current name),
     * written plainly: a title and a text field holding the name as typed; its IME action (Done) hands the typed text to
     * a NameFieldHandler (which renames when the trimmed text is new and not blank) and dismisses; a back press dismisses.
     */
    public static void f(int changed, ZeroArgFunction onDismiss, OneArgFunction rename, Composer composer, String name) {
        LayoutSupport.backHandler(true, onDismiss, composer, 0, 0);
        Object typed = composer.rememberedValue();
        if (typed == ComposerEmpty.EMPTY) {
            typed = StateFactory.mutableStateOf(name);
            composer.updateRememberedValue(typed);
        }
        Object editing = composer.rememberedValue();
        if (editing == ComposerEmpty.EMPTY) {
            editing = StateFactory.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(editing);
        }
        Object scope = composer.rememberedValue();
        if (scope == ComposerEmpty.EMPTY) {
            scope = ArgListsKt.z(composer);
            composer.updateRememberedValue(scope);
        }
        Object field = composer.rememberedValue();
        if (field == ComposerEmpty.EMPTY) {
            field = FocusRequestHandle.rememberNew(composer);
        }
        MutableStateHolder text = (MutableStateHolder) typed;
        NameFieldHandler submit = new NameFieldHandler(name, rename, (kotlinx.coroutines.CoroutineScope) scope,
                (MutableStateHolder) editing, (FocusRequestHandle) field);
        TextComposable.text(MapUtil.V(com.xingyuan.xingmucast.R.string.setting_device_name, composer), null, 0L, null, 0L,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        ErrorFormatter.textField((String) text.getValue(), value -> {
            text.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, null, null, 7, () -> {
            submit.invoke(text.getValue());
            return onDismiss.invoke();
        }, (FocusRequestHandle) field, null, true, 1, composer, 0, 0, 0);
    }

    /** kotlin's Map.getValue(key): the value for key; a missing key throws NoSuchElementException. */
    public static <K, V> V resolve(java.util.Map<K, ? extends V> map, K key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}

// Stand-in for Compose runtime's state helpers as MainScreenKt names them (mutableStateOf, rememberUpdatedState), renamed (shared helper; each member stands alone).
package unnamed;

public final class StateSupport {
    private StateSupport() {}

    /** mutableStateOf(value): hands on to StateFactory. */
    public static MutableStateHolder mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** rememberUpdatedState(value): a remembered state that takes the latest value on every composition. */
    public static MutableStateHolder rememberUpdated(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = StateFactory.mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder state = (MutableStateHolder) remembered;
        state.setValue(value);
        return state;
    }

    /**
     * The app's main tab row (its body is not in the first commit; written plainly): one clickable label per item,
     * focusable through the requester of its name; a click selects the item's name.
     */
    public static void tabBar(java.util.List items, String selectedName, OneArgFunction onSelect, java.util.Map focusByName,
            ModifierChain modifier, boolean compact, Composer composer, int changed) {
        ModifierBuilder.box(modifier == null ? ModifierChain.EMPTY : modifier, null, (c, ch) -> {
            Composer inner = (Composer) c;
            for (Object each : items) {
                TabItem item = (TabItem) each;
                ModifierChain chain = ColorKt.focusRequester(ModifierChain.EMPTY, (FocusRequestHandle) focusByName.get(item.getName()));
                chain = UiHelpers.clickable(chain, null, null, true, null, () -> {
                    onSelect.invoke(item.getName());
                    return kotlin.Unit.INSTANCE;
                }, 0);
                MainScreenParts.label(MapUtil.stringResource(item.getLabel(), inner), chain, inner);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }
}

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
}

// Stand-in for Compose animation-core's animateFloatAsState and animateDpAsState, renamed: a remembered state that takes the target value at once (the stand-ins' animations jump to their target).
package unnamed;

public final class ValueAnimations {
    private ValueAnimations() {
    }

    /** animateFloatAsState(target, spec, label, composer, changed, defaults). */
    public static StateValue animateFloat(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        return jumpTo(target, composer);
    }

    /** animateDpAsState(target, spec, composer, changed, defaults): the state of the boxed Dp. */
    public static StateValue animateDp(float target, Object spec, Composer composer, int changed, int defaults) {
        return jumpTo(new VectorValue(target), composer);
    }

    /** The remembered state of an animation, set to the target. */
    static StateValue jumpTo(Object target, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = StateFactory.mutableStateOf(target);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder state = (MutableStateHolder) remembered;
        if (!java.util.Objects.equals(state.getValue(), target)) {
            state.setValue(target);
        }
        return state;
    }
}

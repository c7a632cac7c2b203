// Stand-in for a renamed grab-bag of Compose helpers as MainScreenKt names them (tween, Modifier.focusProperties, Animatable(0f), DisposableEffect(key1, key2)); shared helper, each member stands alone.
package unnamed;

import java.util.Objects;

public final class ComposeRuntime {
    private ComposeRuntime() {}

    /** tween(durationMillis, delayMillis, easing). */
    public static TweenSpec tween(int durationMillis, int delayMillis, Object easing) {
        return new TweenSpec(durationMillis, delayMillis, easing);
    }

    /** Modifier.focusProperties(block): hands on to FocusPropertiesBlock. */
    public static ModifierChain layoutModifier(ModifierChain modifier, OneArgFunction block) {
        return modifier.then(new FocusPropertiesBlock(block));
    }

    /** Animatable(initialValue) for a Float. */
    public static FloatAnimatable animatable(float initialValue) {
        return new FloatAnimatable(initialValue);
    }

    /**
     * DisposableEffect(key1, key2, effect): the effect runs when it enters the composition and again when a key
     * changes, each run's result (an Action) disposing it when it leaves or before the next run.
     */
    public static void disposableEffect(Object key1, Object key2, OneArgFunction effect, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    static final class DisposableEffectImpl implements Composer.RememberObserver {
        private final OneArgFunction effect;
        private Action result;

        DisposableEffectImpl(OneArgFunction effect) {
            this.effect = Objects.requireNonNull(effect);
        }

        @Override
        public void onRemembered() {
            result = (Action) effect.invoke(new ActionScope());
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.run();
                result = null;
            }
        }
    }
}

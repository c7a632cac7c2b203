// Stand-in for a renamed grab-bag of Compose helpers as MainScreenKt names them (Modifier.clipToBounds, activity-compose's BackHandler, StateFlow.collectAsState().value); shared helper, each member stands alone.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.ComponentActivity;

public final class LayoutSupport {
    private LayoutSupport() {}

    /** Modifier.clipToBounds(): hands on to OverlayUtils. */
    public static ModifierChain clip(ModifierChain modifier) {
        return OverlayUtils.clipToBounds(modifier);
    }

    /**
     * BackHandler(enabled, onBack): while composed, a back press on the composition's activity goes to the latest
     * onBack when enabled. The registration is remembered, added to the activity's dispatcher when it enters the
     * composition and removed when it leaves; with no activity behind the context it has nothing to register with.
     */
    public static void backHandler(boolean enabled, ZeroArgFunction onBack, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new BackHandlerEntry(activityOf((Context) composer.consume(ContextKey.localContext)));
            composer.updateRememberedValue(remembered);
        }
        BackHandlerEntry entry = (BackHandlerEntry) remembered;
        entry.onBack = onBack;
        entry.enabled = enabled;
    }

    private static ComponentActivity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** One BackHandler's callback and its registration with the activity's dispatcher. */
    static final class BackHandlerEntry extends BackCallback implements Composer.RememberObserver {
        final ComponentActivity activity;
        final BackRegistration registration = new BackRegistration(this, new DialogBackHandler(this, null));
        ZeroArgFunction onBack;

        BackHandlerEntry(ComponentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        @Override
        public void onRemembered() {
            if (activity != null) {
                activity.backDispatcher.callbacks.add(registration);
            }
        }

        @Override
        public void onForgotten() {
            if (activity != null) {
                activity.backDispatcher.callbacks.remove(registration);
            }
        }
    }

    /** StateFlow.collectAsState().value as a Boolean. */
    public static boolean collectFlag(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return (Boolean) MapUtil.collectAsState(flow, composer, 0).getValue();
    }
}

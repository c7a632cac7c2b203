/*
 * Composable two-argument lambda with behaviour chosen by variant. Variants 0 and 1 both render
 * MainScreenKt.MainScaffold with the captured view model and flag, plus three MainCallbacks built
 * on the activity with bytes 11, 12 and 13. Any other variant shows child content through
 * ComposableHost.show. That branch skips work when the composer allows it and uses the flag to
 * decide whether HostDefaults.INSTANCE is passed.
 */
package unnamed;

import io.github.torlabex.airplay.MainActivity;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

public final class MainContentLambda implements TwoArgFunction {
    public final byte variant;
    public final Object subject;
    public final boolean flag;
    public final Object slot;

    /**
     * The int argument is ignored; b picks one of the two scaffold branches.
     */
    public MainContentLambda(MainViewModel viewModel, boolean z, MainActivity s, int i, byte b) {
        this.variant = b;
        this.subject = viewModel;
        this.flag = z;
        this.slot = s;
    }

    /**
     * This constructor fixes variant 2, the ComposableHost branch.
     */
    public MainContentLambda(boolean z, m60 composeState, ComposableBlock childContent) {
        this.variant = (byte) 2;
        this.flag = z;
        this.subject = composeState;
        this.slot = childContent;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj = this.slot;
        Object obj2 = this.subject;
        boolean z = this.flag;
        switch (b) {
            case 0: {
                MainViewModel viewModel = (MainViewModel) obj2;
                boolean z2 = z;
                MainActivity contentSlot = (MainActivity) obj;
                Composer composer = (Composer) p0;
                // The scaffold branches ignore p1 and pass updateChangedFlags(1) as their changed
                // flags.
                int g = ComposeUtils.updateChangedFlags(1);
                MainScreenKt.MainScaffold(viewModel, z2, new MainCallbacks(contentSlot, (byte) 11), new MainCallbacks(contentSlot, (byte) 12), new MainCallbacks(contentSlot, (byte) 13), composer, g);
                return unit;
            }
            // Same body as case 0, so both variants render the same scaffold.
            case 1: {
                MainViewModel viewModel = (MainViewModel) obj2;
                boolean z3 = z;
                MainActivity contentSlot = (MainActivity) obj;
                Composer composer = (Composer) p0;
                int g = ComposeUtils.updateChangedFlags(1);
                MainScreenKt.MainScaffold(viewModel, z3, new MainCallbacks(contentSlot, (byte) 11), new MainCallbacks(contentSlot, (byte) 12), new MainCallbacks(contentSlot, (byte) 13), composer, g);
                return unit;
            }
            default: {
                m60 state = (m60) obj2;
                ComposableBlock content = (ComposableBlock) obj;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The body runs only if shouldExecute agrees. Its second argument is false exactly
                // when the low two bits of changed equal 2, e.g. changed = 2 or 6.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Each branch opens its own replace group with a distinct key. The true branch
                    // passes HostDefaults.INSTANCE with trailing argument 2, while the false
                    // branch passes null with 6.
                    if (z) {
                        composer.startReplaceGroup(-1195505482);
                        ComposableHost.show(state, null, HostDefaults.INSTANCE, content, composer, 3072, 2);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1195392239);
                        ComposableHost.show(state, null, null, content, composer, 3072, 6);
                        composer.endGroup(false);
                    }
                } else {
                    // When execution is skipped, the composer jumps to the group end and keeps the
                    // previous output.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

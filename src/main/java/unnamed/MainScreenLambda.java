/*
 * Dispatches on the stored kind to compose one of the main screen's functions with the same five
 * captured arguments. Each call casts the first argument to the Composer, and the returned value
 * is always Unit. Kind -1 decides from the second argument whether to compose MainScreen or skip
 * its group. Every other kind ignores that argument and passes its own stored changed mask
 * instead.
 */
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

/**
 * The main screen's composable lambdas. Made without a kind it is MainScaffold's content: MainScreen with the same
 * arguments. With a kind it is a restart block that composes the function again with the caller's changed flags:
 * kind 2 MainScaffold, kinds 0 and 3 MainScreen (its two exits).
 */
public final class MainScreenLambda implements TwoArgFunction {
    public final MainViewModel viewModel;
    public final boolean inPip;
    public final OneArgFunction onEnterPip;
    public final OneArgFunction onPipUserLeaving;
    public final ZeroArgFunction onRequestPermissions;
    /**
     * The caller's changed bits, read only by the non-default kinds.
     */
    public final int changed;
    public final int kind;

    public MainScreenLambda(MainViewModel viewModel, boolean inPip, OneArgFunction onEnterPip, OneArgFunction onPipUserLeaving,
            ZeroArgFunction onRequestPermissions) {
        // Kind -1 and changed 0 select the content path, which never reads changed.
        this(viewModel, inPip, onEnterPip, onPipUserLeaving, onRequestPermissions, 0, -1);
    }

    public MainScreenLambda(MainViewModel viewModel, boolean inPip, OneArgFunction onEnterPip, OneArgFunction onPipUserLeaving,
            ZeroArgFunction onRequestPermissions, int changed, byte kind) {
        // The byte is widened as it stands, so a byte of -1 also picks the content path.
        this(viewModel, inPip, onEnterPip, onPipUserLeaving, onRequestPermissions, changed, (int) kind);
    }

    private MainScreenLambda(MainViewModel viewModel, boolean inPip, OneArgFunction onEnterPip, OneArgFunction onPipUserLeaving,
            ZeroArgFunction onRequestPermissions, int changed, int kind) {
        this.viewModel = viewModel;
        this.inPip = inPip;
        this.onEnterPip = onEnterPip;
        this.onPipUserLeaving = onPipUserLeaving;
        this.onRequestPermissions = onRequestPermissions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (kind) {
            case -1: {
                // Only this kind reads p1, the Integer flag mask.
                int flags = (Integer) p1;
                // Flags 2 pass false as the second argument, while flags 0 or 3 pass true; when
                // shouldExecute refuses, the group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    MainScreenKt.MainScreen(viewModel, inPip, onEnterPip, onPipUserLeaving, onRequestPermissions, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2:
                // Setting bit 0 of changed before updateChangedFlags applies to both restart
                // paths.
                MainScreenKt.MainScaffold(viewModel, inPip, onEnterPip, onPipUserLeaving, onRequestPermissions, composer,
                        ComposeUtils.updateChangedFlags(changed | 1));
                break;
            // Covers kinds 0 and 3 and any other value except -1 and 2.
            default:
                MainScreenKt.MainScreen(viewModel, inPip, onEnterPip, onPipUserLeaving, onRequestPermissions, composer,
                        ComposeUtils.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

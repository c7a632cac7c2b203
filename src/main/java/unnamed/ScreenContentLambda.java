/*
 * Holds the captures of three different composable bodies and chooses one by kind in invoke. Kind
 * 0 shows the main overlay from the view model's state flows, kind 1 renders the QR code view, and
 * every other kind renders the cast settings content. The owner, source and extra fields are cast
 * to different types in each branch, so a caller must pair each kind with the matching argument
 * types.
 */
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class ScreenContentLambda implements TwoArgFunction {
    public final byte kind;
    public final Object source;
    public final boolean target;
    public final Object owner;
    public final Object extra;

    /**
     * Fixes kind to 0, the overlay branch.
     */
    public ScreenContentLambda(MainViewModel owner, ControllerHolder source, boolean target, MutableStateHolder extra) {
        this.kind = 0;
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.extra = extra;
    }

    /**
     * flags is not stored; kind alone picks the branch.
     */
    public ScreenContentLambda(Object owner, boolean target, Object source, Object extra, int flags, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object source = this.source;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) owner;
                ControllerHolder controllerHolder = (ControllerHolder) source;
                StateValue sessionState = (StateValue) extra;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // When R returns false the body is not run and U is called on the composer.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    StateFlow uiState = mainViewModel.uiState;
                    StateFlow progressFlow = controllerHolder.progress;
                    OneArgFunction config = mainViewModel.config;
                    OneArgFunction bindingHandler = mainViewModel.bindingHandler;
                    // A null session factory yields no child content; otherwise a remembered
                    // lambda is built from it.
                    SessionFactory sessionFactory = (SessionFactory) sessionState.getValue();
                    ComposableBlock childContent;
                    // Each branch opens and closes its own replaceable group.
                    if (sessionFactory == null) {
                        // The two group keys differ so that the null and non-null cases keep
                        // separate group identities.
                        composer.Z(1951206363);
                        composer.p(false);
                        childContent = null;
                    } else {
                        composer.Z(1951206364);
                        childContent = ArgListsKt.rememberLambda(-660409801, new SessionLambda(sessionFactory, controllerHolder, mainViewModel, (byte) 1), composer);
                        composer.p(false);
                    }
                    WeightedNodeElement weightedNodeElement = ModifierDefaults.fillElement;
                    // The overlay fills its parent through fillElement and receives 3072 as its
                    // changed mask.
                    OverlayUtils.render(uiState, progressFlow, this.target, weightedNodeElement, config, bindingHandler, childContent, composer, 3072);
                    // Leaves the switch and still returns Unit at the end.
                    break;
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                BetaGroupInfo betaGroupInfo = (BetaGroupInfo) owner;
                ModifierChain modifierChain = (ModifierChain) source;
                OneArgFunction onClick = (OneArgFunction) extra;
                Composer groupComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Always passes updateChangedFlags(1) instead of the caller's changed value.
                QrCodeView.render(betaGroupInfo, this.target, modifierChain, onClick, groupComposer, ComposeUtils.updateChangedFlags(1));
                return unit;
            // Covers kind 2 and any other value besides 0 and 1.
            default:
                MainViewModel settingsViewModel = (MainViewModel) owner;
                FocusRequestHandle primaryAction = (FocusRequestHandle) source;
                FocusRequestHandle secondaryAction = (FocusRequestHandle) extra;
                Composer settingsComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Integer changedFlags = Integer.valueOf(ComposeUtils.updateChangedFlags(1));
                boolean enabled = this.target;
                // target is passed through as the enabled flag, and the two focus handles in
                // source then extra order.
                MotionPhotoUtils.CastSettingsContent(settingsViewModel, enabled, primaryAction, secondaryAction, settingsComposer, changedFlags.intValue());
                break;
        }
        return unit;
    }
}

package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The shrunk membership overlay over the screen (ScreenContentLambda kind 0, as OverlayUtils.render): while visible, a
 * column with the overlay's membership content (MembershipPaymentOverlay) for the overlay state (uiState) and the
 * membership controller's progress. While no purchase state runs (the progress is not an OverlayState) the overlay is in
 * its sign-in mode, where the given content (the QR sign-in form) takes the overlay's action slot. config is the QR code's
 * config; bindingHandler is the sign-in form's (it reads it from the view model), not used here. Written from
 * ScreenContentLambda's call and MembershipPaymentOverlay.
 */
public final class ShrunkOverlay {
    private ShrunkOverlay() {}

    public static void render(StateFlow uiState, StateFlow progress, boolean visible, ModifierChain modifier, OneArgFunction config,
            OneArgFunction bindingHandler, ComposableBlock content, Composer composer, int changed) {
        MutableStateHolder overlayState = MapUtil.collectAsState(uiState, composer, 0);
        MutableStateHolder progressState = MapUtil.collectAsState(progress, composer, 0);
        if (!visible) {
            composer.startReplaceGroup(-1540126520);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1540126521);
        Object current = progressState.getValue();
        OverlayState purchase = current instanceof OverlayState ? (OverlayState) current : null;
        boolean member = ((MembershipOverlayState) overlayState.getValue()).membership.isMember;
        ColorKt.column(modifier, composer, (c, ch) -> {
            new MembershipPaymentOverlay(member, false, purchase == null, false, config, content, purchase, overlayState).invoke(null, c, 0);
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}

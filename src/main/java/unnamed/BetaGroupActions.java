package unnamed;

import com.xingyuan.xingmucast.R;

/**
 * The beta-group card's actions: the group's note and its join QR code (retry: onQrRetry, when the code is tapped), and for
 * an invitation that is not a feedback group the login hint.
 */
public final class BetaGroupActions {
    private BetaGroupActions() {
    }

    public static void content(BetaGroupInfo betaGroup, boolean purchasable, ZeroArgFunction onQrRetry, Object extra, FocusRequestHandle focus,
            ZeroArgFunction callback, OneArgFunction onSourceChange, boolean loginHint, Composer composer, int changed) {
        if (betaGroup == null) {
            return;
        }
        if (betaGroup.note != null) {
            MainScreenParts.label(betaGroup.note, ModifierChain.EMPTY, composer);
        }
        ModifierChain qrModifier = ColorKt.focusRequester(ModifierChain.EMPTY, focus);
        QrCodeView.render(betaGroup.qrUrl, false, onQrRetry == null ? qrModifier : UiHelpers.clickable(qrModifier, null, null, true, null, onQrRetry, 0),
                null, composer, 0);
        if (loginHint) {
            MainScreenParts.label(MapUtil.stringResource(R.string.beta_group_login_hint, composer), ModifierChain.EMPTY, composer);
        }
    }
}

package unnamed;

import com.xingyuan.xingmucast.R;
import java.util.List;

/**
 * The content of renderPaymentOption's card: while the account syncs, that; for a payment code (displayState), the way to pay
 * with its channel, the code and the price; for a paid order being confirmed, that; for an expired code or a failed order, the
 * text and a retry (onUp); when sign-in is needed, a button for it (onLeft); and, outside the compact states, the payment
 * channels to choose from when there are several (the choice is kept in focusBorder).
 */
public final class PaymentOptionBlock implements Function3Like {
    public final float iconSize;
    public final OverlayState displayState;
    public final boolean isDangbeiLoading;
    public final boolean isSyncing;
    public final String actualMethod;
    public final List menuItems;
    public final boolean isCompact;
    public final FocusRequestHandle borderColor;
    public final MutableStateHolder focusBorder;
    public final OneArgFunction navigateToOrder;
    public final OverlayState state;
    public final ZeroArgFunction onDown;
    public final FocusRequestHandle textColor;
    public final FocusRequestHandle focusedBgColor;
    public final ZeroArgFunction onUp;
    public final ZeroArgFunction onLeft;

    public PaymentOptionBlock(float iconSize, OverlayState displayState, boolean isDangbeiLoading, boolean isSyncing, String actualMethod, List menuItems,
            boolean isCompact, FocusRequestHandle borderColor, MutableStateHolder focusBorder, OneArgFunction navigateToOrder, OverlayState state,
            ZeroArgFunction onDown, FocusRequestHandle textColor, FocusRequestHandle focusedBgColor, ZeroArgFunction onUp, ZeroArgFunction onLeft) {
        this.iconSize = iconSize;
        this.displayState = displayState;
        this.isDangbeiLoading = isDangbeiLoading;
        this.isSyncing = isSyncing;
        this.actualMethod = actualMethod;
        this.menuItems = menuItems;
        this.isCompact = isCompact;
        this.borderColor = borderColor;
        this.focusBorder = focusBorder;
        this.navigateToOrder = navigateToOrder;
        this.state = state;
        this.onDown = onDown;
        this.textColor = textColor;
        this.focusedBgColor = focusedBgColor;
        this.onUp = onUp;
        this.onLeft = onLeft;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (isSyncing) {
            MembershipComposables.renderTitleText(R.string.membership_account_syncing, c, 0);
        } else if (displayState instanceof ScanToPayState) {
            ScanToPayState scan = (ScanToPayState) displayState;
            MainScreenParts.label(MembershipComposables.payDescription(scan.channel, c), ModifierChain.EMPTY, c);
            Coroutines.container(SizeModifiers.size(ModifierChain.EMPTY, iconSize), ArgListsKt.composableLambda(60913590, new Shadow(scan, (byte) 1), c), c, 48, 0);
            MainScreenParts.label(MembershipTexts.priceText(scan.price, c), ModifierChain.EMPTY, c);
        } else if (displayState instanceof ConfirmingState) {
            MembershipComposables.renderTitleText(R.string.membership_payment_confirming, c, 0);
        } else if (displayState instanceof ExpiredState || displayState instanceof ErrorState) {
            MembershipComposables.renderTitleText(displayState instanceof ExpiredState ? R.string.shrunk_overlay_expired : R.string.shrunk_overlay_error_unknown, c, 0);
            if (onUp != null) {
                MembershipComposables.renderPointsBadge(null, R.string.btn_update_retry, borderColor, null, onUp, c, 0);
            }
        } else if (displayState instanceof NotLoggedInState && onLeft != null) {
            MembershipComposables.renderPointsBadge(null, R.string.shrunk_overlay_login_to_buy, borderColor, null, onLeft, c, 0);
        }
        if (!isCompact && menuItems != null && menuItems.size() > 1) {
            MembershipComposables.renderOptionList(menuItems, actualMethod, !isSyncing, textColor, channel -> {
                focusBorder.setValue(channel);
                return kotlin.Unit.INSTANCE;
            }, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

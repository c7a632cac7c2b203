/*
 * Composes a full-size column whose children come from content: it combines the fields captured at
 * construction with the MembershipOverlayState read from uiState on each pass. The clicks only
 * write TRUE into the captured holders noticeVisible and termsVisible, and nothing here sets them
 * back. Whatever reads those holders decides whether the notice dialog or the terms appear.
 */
package unnamed;

import com.xingyuan.xingmucast.R;

/**
 * The membership panel's main content: the header (its way back: onHeaderBack), the notice (clicked: its dialog), the member's
 * info for members, then by section the plans on sale (a chosen plan goes to onSelectionChanged) with the payment card, or the
 * payment card alone for the purchase's state (confirming, sign-in, paid, expired or failed), and the terms button.
 * Sections as renderMembershipPanel numbers them: 0 lifetime, 1 completed, 2 nothing to show, 3 status, 4 confirm, 5 plans, 6 action.
 */
public final class PlanContentBody implements TwoArgFunction {
    public final ZeroArgFunction onHeaderBack;
    public final boolean isLifetime;
    public final FocusRequestHandle headerFocus;
    public final MemberType memberType;
    /**
     * Must hold a MembershipOverlayState, because content casts its value to that type; content
     * reads it once at the start of each pass and uses that one read for every part below.
     */
    public final MutableStateHolder uiState;
    public final ZeroArgFunction onQrRefresh;
    /**
     * The terms button sets this to TRUE; nothing in this class resets it.
     */
    public final MutableStateHolder termsVisible;
    public final FocusRequestHandle planFocus;
    public final FocusRequestHandle buttonFocus;
    public final FocusRequestHandle noticeFocus;
    /**
     * Clicking the clickable notice line sets this to TRUE; nothing in this class resets it.
     */
    public final MutableStateHolder noticeVisible;
    public final boolean showConfirm;
    public final boolean showAction;
    public final boolean showCompleted;
    public final boolean showStatus;
    public final OverlayState mode;
    public final OneArgFunction onSelectionChanged;
    public final boolean isDuration;
    public final MutableStateHolder channelSelection;
    public final ZeroArgFunction onConfirm;
    public final ZeroArgFunction onAction;
    public final ProductListState listInfo;
    public final FocusRequestHandle listFocus;
    public final FocusRequestHandle actionFocus;
    public final int section;
    public final FocusRequestHandle secondaryTarget;
    /**
     * Alone decides whether the plan list is shown, and is one of the five flags that bring up the
     * payment card.
     */
    public final boolean showPlans;
    public final FocusRequestHandle primaryTarget;
    public final OneArgFunction onChannel;

    public PlanContentBody(ZeroArgFunction onHeaderBack, boolean isLifetime, FocusRequestHandle headerFocus, MemberType memberType, MutableStateHolder uiState,
            ZeroArgFunction onQrRefresh, MutableStateHolder termsVisible, FocusRequestHandle planFocus, FocusRequestHandle buttonFocus,
            FocusRequestHandle noticeFocus, MutableStateHolder noticeVisible, boolean showConfirm, boolean showAction, boolean showCompleted,
            boolean showStatus, OverlayState mode, OneArgFunction onSelectionChanged, boolean isDuration, MutableStateHolder channelSelection,
            ZeroArgFunction onConfirm, ZeroArgFunction onAction, ProductListState listInfo, FocusRequestHandle listFocus, FocusRequestHandle actionFocus,
            int section, FocusRequestHandle secondaryTarget, boolean showPlans, FocusRequestHandle primaryTarget, OneArgFunction onChannel) {
        this.onHeaderBack = onHeaderBack;
        this.isLifetime = isLifetime;
        this.headerFocus = headerFocus;
        this.memberType = memberType;
        this.uiState = uiState;
        this.onQrRefresh = onQrRefresh;
        this.termsVisible = termsVisible;
        this.planFocus = planFocus;
        this.buttonFocus = buttonFocus;
        this.noticeFocus = noticeFocus;
        this.noticeVisible = noticeVisible;
        this.showConfirm = showConfirm;
        this.showAction = showAction;
        this.showCompleted = showCompleted;
        this.showStatus = showStatus;
        this.mode = mode;
        this.onSelectionChanged = onSelectionChanged;
        this.isDuration = isDuration;
        this.channelSelection = channelSelection;
        this.onConfirm = onConfirm;
        this.onAction = onAction;
        this.listInfo = listInfo;
        this.listFocus = listFocus;
        this.actionFocus = actionFocus;
        this.section = section;
        this.secondaryTarget = secondaryTarget;
        this.showPlans = showPlans;
        this.primaryTarget = primaryTarget;
        this.onChannel = onChannel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The column fills all the space it is given; its children, in top-to-bottom order, are
        // composed by content.
        ColorKt.column(SizeModifiers.fillMaxSize(ModifierChain.EMPTY), (Composer) composer, (c, ch) -> {
            content((Composer) c);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }

    private void content(Composer c) {
        // The later reads of state.notice, state.profileData, state.purchasable and
        // state.membership all need this value to be non-null.
        MembershipOverlayState state = (MembershipOverlayState) uiState.getValue();
        ScreenHeader.show(MapUtil.stringResource(R.string.membership_screen_title, c), onHeaderBack, null, null,
                ColorKt.focusRequester(ModifierChain.EMPTY, headerFocus), null, c, 0, 0);
        // A null result means there is no fixed notice line; a resource id is shown as plain,
        // non-clickable text.
        Number noticeRes = BaseDataContext.noticeRes(state);
        if (noticeRes != null) {
            MainScreenParts.label(MapUtil.stringResource(noticeRes.intValue(), c), ModifierChain.EMPTY, c);
        }
        // This second notice is the state's own text. Unlike the resource line above, it is
        // focusable through noticeFocus and clickable.
        if (state.notice != null) {
            MainScreenParts.label(state.notice, UiHelpers.clickable(ColorKt.focusRequester(ModifierChain.EMPTY, noticeFocus), null, null, true, null,
                    () -> {
                        noticeVisible.setValue(Boolean.TRUE);
                        return kotlin.Unit.INSTANCE;
                    }, 0), c);
        }
        // The info box shows for every member type except UPSELL.
        if (memberType != MemberType.UPSELL) {
            MembershipComposables.renderInfoBox(BaseDataContext.profileOf(state.profileData), c, 0);
        }
        // The plan list and the payment card share secondaryTarget. It is the list's fourth
        // argument here and the card's seventh below.
        if (showPlans) {
            MembershipComposables.renderPlanList(listInfo, state.purchasable, planFocus, headerFocus, secondaryTarget, onSelectionChanged, ModifierChain.EMPTY, c, 0);
        }
        // The card shows if any one of the five flags is true. For example, showStatus true with
        // the rest false gives the payment card without the plan list above it.
        if (showPlans || showConfirm || showAction || showCompleted || showStatus) {
            // The card's width is always MembershipComposables.PANEL_WIDTH, and it gets the
            // account-sync flag and pay channels of the same state read above.
            MembershipComposables.renderPaymentOption(mode, onChannel, state.membership.accountSyncPending, state.membership.payChannels, channelSelection,
                    ModifierChain.EMPTY, secondaryTarget, onQrRefresh, onConfirm, onAction, primaryTarget, actionFocus, MembershipComposables.PANEL_WIDTH, c, 0);
        }
        // The terms button is composed on every pass, last in the column, whatever the section
        // flags are.
        MembershipComposables.renderPointsBadge(null, R.string.about_terms, buttonFocus, null, () -> {
            termsVisible.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }, c, 0);
    }
}

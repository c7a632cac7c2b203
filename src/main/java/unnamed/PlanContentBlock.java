/*
 * Captures every argument of one MembershipComposables.renderMembershipPanel call, including its
 * modifier, so that invoking it with a composer calls the panel again with the same values.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of MembershipComposables.renderMembershipPanel: composes it again with the same arguments. */
public final class PlanContentBlock implements TwoArgFunction {
    public final kotlinx.coroutines.flow.StateFlow store;
    public final OverlayState mode;
    public final ProductListState listInfo;
    public final OneArgFunction onSelectionChanged;
    public final OneArgFunction navigateToPlayer;
    public final ZeroArgFunction onQrRefresh;
    /**
     * The caller's modifier, passed back unchanged; PlanContentReturnBlock passes
     * ModifierChain.EMPTY in this slot instead.
     */
    public final ModifierChain mod;
    public final ZeroArgFunction onBack;
    public final FocusRequestHandle callback;
    public final ZeroArgFunction style;
    public final OneArgFunction entries;
    public final boolean key;
    public final ZeroArgFunction key2;
    public final ZeroArgFunction key3;
    public final ZeroArgFunction key4;
    /**
     * The changed flags of the captured call; invoke sets bit 1 on them and passes the result
     * through ComposeUtils.updateChangedFlags, leaving this field unchanged.
     */
    public final int changedFlags;

    public PlanContentBlock(kotlinx.coroutines.flow.StateFlow store, OverlayState mode, ProductListState listInfo, OneArgFunction onSelectionChanged, OneArgFunction navigateToPlayer, ZeroArgFunction onQrRefresh, ModifierChain mod, ZeroArgFunction onBack, FocusRequestHandle callback, ZeroArgFunction style, OneArgFunction entries, boolean key, ZeroArgFunction key2, ZeroArgFunction key3, ZeroArgFunction key4, int changedFlags) {
        this.store = store;
        this.mode = mode;
        this.listInfo = listInfo;
        this.onSelectionChanged = onSelectionChanged;
        this.navigateToPlayer = navigateToPlayer;
        this.onQrRefresh = onQrRefresh;
        this.mod = mod;
        this.onBack = onBack;
        this.callback = callback;
        this.style = style;
        this.entries = entries;
        this.key = key;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The arguments must stay in this order. Six of them (onQrRefresh, onBack, style, key2,
        // key3, key4) share the type ZeroArgFunction, so swapping two of them would still compile
        // but would call the wrong lambdas.
        MembershipComposables.renderMembershipPanel(store, mode, listInfo, onSelectionChanged, navigateToPlayer, onQrRefresh, mod, onBack, callback, style, entries, key, key2, key3, key4, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of a renderMembershipPanel call other than its modifier, so that invoking
 * it with a composer calls the panel again. The modifier slot always gets ModifierChain.EMPTY.
 */
package unnamed;

import kotlin.Unit;

/**
 * The restart block that renderMembershipPanel registers before its early returns (kind 0: the beta-group card, kind 1: the
 * terms dialog): composes the panel again with the same arguments and no modifier.
 */
public final class PlanContentReturnBlock implements TwoArgFunction {
    public final kotlinx.coroutines.flow.StateFlow store;
    public final OverlayState mode;
    public final ProductListState listInfo;
    public final OneArgFunction onSelectionChanged;
    public final OneArgFunction navigateToPlayer;
    public final ZeroArgFunction onQrRefresh;
    public final ZeroArgFunction onBack;
    public final FocusRequestHandle focusRequester;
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
    /**
     * Tells which early return registered this block, 0 or 1 as the class comment describes;
     * invoke passes the same arguments whatever its value.
     */
    public final byte kind;

    public PlanContentReturnBlock(kotlinx.coroutines.flow.StateFlow store, OverlayState mode, ProductListState listInfo, OneArgFunction onSelectionChanged,
            OneArgFunction navigateToPlayer, ZeroArgFunction onQrRefresh, ZeroArgFunction onBack, FocusRequestHandle focusRequester, ZeroArgFunction style,
            OneArgFunction entries, boolean key, ZeroArgFunction key2, ZeroArgFunction key3, ZeroArgFunction key4, int changedFlags, byte kind) {
        this.store = store;
        this.mode = mode;
        this.listInfo = listInfo;
        this.onSelectionChanged = onSelectionChanged;
        this.navigateToPlayer = navigateToPlayer;
        this.onQrRefresh = onQrRefresh;
        this.onBack = onBack;
        this.focusRequester = focusRequester;
        this.style = style;
        this.entries = entries;
        this.key = key;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Passing ModifierChain.EMPTY means a modifier given to the first call is not applied
        // again when the panel recomposes through this block. Keep the order of the
        // ZeroArgFunction arguments, since swapping them would still compile.
        MembershipComposables.renderMembershipPanel(store, mode, listInfo, onSelectionChanged, navigateToPlayer, onQrRefresh, ModifierChain.EMPTY, onBack,
                focusRequester, style, entries, key, key2, key3, key4, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}

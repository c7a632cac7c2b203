/*
 * Keeps the eight values of one renderPlanList call. When the composer invokes this block, the
 * list is composed again with them, and the changed argument passed in is ignored in favour of the
 * saved flags.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of MembershipComposables.renderPlanList: composes it again with the same arguments. */
public final class ListRecomposer implements TwoArgFunction {
    public final ProductListState listInfo;
    public final boolean selected;
    public final FocusRequestHandle onSelectionChanged;
    public final FocusRequestHandle onSelected;
    public final FocusRequestHandle onButtonSelect;
    public final OneArgFunction onBindItemForStates;
    public final ModifierChain mod;
    /**
     * These are the changed flags of the first call. Only this stored value is reused, never the
     * one handed to invoke.
     */
    public final int changedFlags;

    public ListRecomposer(ProductListState listInfo, boolean selected, FocusRequestHandle onSelectionChanged, FocusRequestHandle onSelected, FocusRequestHandle onButtonSelect, OneArgFunction onBindItemForStates, ModifierChain mod, int changedFlags) {
        this.listInfo = listInfo;
        this.selected = selected;
        this.onSelectionChanged = onSelectionChanged;
        this.onSelected = onSelected;
        this.onButtonSelect = onButtonSelect;
        this.onBindItemForStates = onBindItemForStates;
        this.mod = mod;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changedFlags | 1 sets the lowest bit before updateChangedFlags, so saved 0 is passed on
        // as 1.
        MembershipComposables.renderPlanList(listInfo, selected, onSelectionChanged, onSelected, onButtonSelect, onBindItemForStates, mod, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}

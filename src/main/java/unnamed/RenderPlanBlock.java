/*
 * Saves the arguments of one renderPlanCard call: a plan record with its selection, text and focus
 * flags, two callbacks and a modifier. On invoke it makes the same call again with the new
 * composer and the saved flags with bit 0 set.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of MembershipComposables.renderPlanCard: composes it again with the same arguments. */
public final class RenderPlanBlock implements TwoArgFunction {
    public final MembershipRecord record;
    public final boolean selected;
    public final boolean useDarkText;
    public final boolean focusAllowed;
    public final ZeroArgFunction onSelect;
    public final ZeroArgFunction onLongPress;
    public final ModifierChain mod;
    public final int changedFlags;

    public RenderPlanBlock(MembershipRecord record, boolean selected, boolean useDarkText, boolean focusAllowed, ZeroArgFunction onSelect, ZeroArgFunction onLongPress, ModifierChain mod, int changedFlags) {
        this.record = record;
        this.selected = selected;
        this.useDarkText = useDarkText;
        this.focusAllowed = focusAllowed;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.mod = mod;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The argument order must match renderPlanCard's, and the three booleans sit side by side,
        // so swapping any two of them would still compile.
        MembershipComposables.renderPlanCard(record, selected, useDarkText, focusAllowed, onSelect, onLongPress, mod, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}

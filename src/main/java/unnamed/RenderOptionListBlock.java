/*
 * Saves one renderOptionList call's arguments and repeats the call when invoked, with the composer
 * passed in and the saved flags after bit 0 is set and ComposeUtils.updateChangedFlags runs.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of MembershipComposables.renderOptionList: composes it again with the same arguments. */
public final class RenderOptionListBlock implements TwoArgFunction {
    /**
     * The raw List reference given to the constructor is stored and passed on as it is.
     */
    public final java.util.List options;
    public final String selected;
    public final boolean enabled;
    public final FocusRequestHandle accentColor;
    public final OneArgFunction onSelected;
    public final int changedFlags;

    public RenderOptionListBlock(java.util.List options, String selected, boolean enabled, FocusRequestHandle accentColor, OneArgFunction onSelected, int changedFlags) {
        this.options = options;
        this.selected = selected;
        this.enabled = enabled;
        this.accentColor = accentColor;
        this.onSelected = onSelected;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument is ignored.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        MembershipComposables.renderOptionList(options, selected, enabled, accentColor, onSelected, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}

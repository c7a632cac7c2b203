/*
 * Replays one renderOptionRow call. It keeps the enabled flag, three callbacks, five focus handles
 * and the changed flags, and invoke hands them back in the same order with the composer it
 * receives.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of MembershipComposables.renderOptionRow: composes it again with the same arguments. */
public final class TextStyleBlock implements TwoArgFunction {
    public final boolean enabled;
    public final ZeroArgFunction onClick;
    public final ZeroArgFunction icon;
    public final ZeroArgFunction labelContent;
    /**
     * These five handles are passed by position in declaration order, so renderOptionRow gets each
     * one in the slot it was captured for. Changing the field or argument order would mix them up.
     */
    public final FocusRequestHandle labelColor;
    public final FocusRequestHandle bgColor;
    public final FocusRequestHandle borderColor;
    public final FocusRequestHandle focusedBorder;
    public final FocusRequestHandle badgeColor;
    public final int changedFlags;

    public TextStyleBlock(boolean enabled, ZeroArgFunction onClick, ZeroArgFunction icon, ZeroArgFunction labelContent, FocusRequestHandle labelColor, FocusRequestHandle bgColor, FocusRequestHandle borderColor, FocusRequestHandle focusedBorder, FocusRequestHandle badgeColor, int changedFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.icon = icon;
        this.labelContent = labelContent;
        this.labelColor = labelColor;
        this.bgColor = bgColor;
        this.borderColor = borderColor;
        this.focusedBorder = focusedBorder;
        this.badgeColor = badgeColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changedFlags | 1 sets bit 0 before ComposeUtils.updateChangedFlags. The changed argument
        // of invoke is not read.
        MembershipComposables.renderOptionRow(enabled, onClick, icon, labelContent, labelColor, bgColor, borderColor, focusedBorder, badgeColor, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

/**
 * The content of renderOptionRow's flow row: one button for each action given (onClick with the row's focus requester, icon
 * and labelContent with theirs), enabled while the row is. The buttons' labels are not among what the row is given.
 */
public final class OptionRowBlock implements Function3Like {
    public final boolean enabled;
    public final FocusRequestHandle bgColor;
    public final ModifierChain rowModifier;
    public final ZeroArgFunction onClick;
    public final FocusRequestHandle borderColor;
    public final ZeroArgFunction icon;
    public final FocusRequestHandle focusedBorder;
    public final FocusRequestHandle badgeColor;
    public final ZeroArgFunction labelContent;

    public OptionRowBlock(boolean enabled, FocusRequestHandle bgColor, ModifierChain rowModifier, ZeroArgFunction onClick, FocusRequestHandle borderColor,
            ZeroArgFunction icon, FocusRequestHandle focusedBorder, FocusRequestHandle badgeColor, ZeroArgFunction labelContent) {
        this.enabled = enabled;
        this.bgColor = bgColor;
        this.rowModifier = rowModifier;
        this.onClick = onClick;
        this.borderColor = borderColor;
        this.icon = icon;
        this.focusedBorder = focusedBorder;
        this.badgeColor = badgeColor;
        this.labelContent = labelContent;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        action(onClick, rowModifier, c);
        action(icon, borderColor == null ? ModifierChain.EMPTY : ColorKt.focusRequester(ModifierChain.EMPTY, borderColor), c);
        action(labelContent, focusedBorder == null ? ModifierChain.EMPTY : ColorKt.focusRequester(ModifierChain.EMPTY, focusedBorder), c);
        return kotlin.Unit.INSTANCE;
    }

    private void action(ZeroArgFunction action, ModifierChain modifier, Composer c) {
        if (action != null) {
            Buttons.button(action, modifier, enabled, null, null, null, (TwoArgFunction) (inner, ch) -> kotlin.Unit.INSTANCE, c, 0, 0);
        }
    }
}

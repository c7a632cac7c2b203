package unnamed;

import kotlin.Unit;

/** The badge card's content: the child content (a ColumnScope content) in a box padded by the badge's inner padding. */
public final class BadgeContent implements TwoArgFunction {
    public final float padding;
    public final ComposableBlock content;

    public BadgeContent(float padding, ComposableBlock content) {
        this.padding = padding;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            ModifierBuilder.box(OverlayUtils.padding(ModifierChain.EMPTY, padding), null, (inner, ch) -> content.compose(a70.INSTANCE, (Composer) inner, 0), c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

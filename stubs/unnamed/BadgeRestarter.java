// Stand-in for ContentDefaults.Badge's restart block, renamed: composes the badge again with the same arguments (bit 0 of the flags set).
package unnamed;

import kotlin.Unit;

public final class BadgeRestarter implements TwoArgFunction {
    private final ModifierChain modifier;
    private final float padding;
    private final boolean outlined;
    private final long color;
    private final Color border;
    private final ComposableBlock content;
    private final int changed;
    private final int defaults;

    public BadgeRestarter(ModifierChain modifier, float padding, boolean outlined, long color, Color border, ComposableBlock content,
            int changed, int defaults) {
        this.modifier = modifier;
        this.padding = padding;
        this.outlined = outlined;
        this.color = color;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ContentDefaults.Badge(modifier, padding, outlined, color, border, content, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

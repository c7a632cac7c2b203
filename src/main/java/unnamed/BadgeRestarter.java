/*
 * Captures every argument of one ContentDefaults.Badge call, including the defaults value, so the
 * composition can rerun that call alone. Invoke passes the arguments back unchanged except for the
 * changed flags.
 */
package unnamed;

import kotlin.Unit;

/** ContentDefaults.Badge's restart block: composes it again with the same arguments, changed flags and defaults. */
public final class BadgeRestarter implements TwoArgFunction {
    public final ModifierChain modifier;
    public final float padding;
    public final boolean outlined;
    public final long containerColor;
    public final Color borderColor;
    public final ComposableBlock content;
    public final int changed;
    /**
     * Passed through untouched as the last argument, so the rerun receives the same value as the
     * first call.
     */
    public final int defaults;

    public BadgeRestarter(ModifierChain modifier, float padding, boolean outlined, long containerColor, Color borderColor,
            ComposableBlock content, int changed, int defaults) {
        this.modifier = modifier;
        this.padding = padding;
        this.outlined = outlined;
        this.containerColor = containerColor;
        this.borderColor = borderColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the stored flags, with bit 0 added, are passed on. The second invoke argument is
        // ignored.
        ContentDefaults.Badge(modifier, padding, outlined, containerColor, borderColor, content, (Composer) composer,
                ComposeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

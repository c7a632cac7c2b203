/*
 * Holds the arguments of one Footer call so the composer can run that call again with the same
 * modifier, click handler and defaults.
 */
package unnamed;

import kotlin.Unit;

/** Footer's restart block: composes it again with the same arguments, changed flags and defaults. */
public final class FooterRestart implements TwoArgFunction {
    public final ModifierChain modifier;
    public final ZeroArgFunction onClick;
    public final int changed;
    public final int defaults;

    public FooterRestart(ModifierChain modifier, ZeroArgFunction onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of the saved flags is set before updateChangedFlags, so saved 6 is passed
        // on as 7.
        MainScreenKt.Footer(modifier, onClick, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments of one AnimatedTabContent call so the composition can rerun that call by
 * itself. The stored changed flags are reused, not the ones passed to invoke.
 */
package unnamed;

import kotlin.Unit;

/** AnimatedTabContent's restart block: composes it again with the same arguments and the caller's changed flags. */
public final class AnimatedTabRestart implements TwoArgFunction {
    public final boolean active;
    public final ZeroArgFunction onDrawn;
    public final OneArgFunction onShown;
    public final ComposableBlock content;
    public final int changed;

    public AnimatedTabRestart(boolean active, ZeroArgFunction onDrawn, OneArgFunction onShown, ComposableBlock content, int changed) {
        this.active = active;
        this.onDrawn = onDrawn;
        this.onShown = onShown;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored flags before updateChangedFlags. The second invoke argument
        // is never read.
        MainScreenKt.AnimatedTabContent(active, onDrawn, onShown, content, (Composer) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

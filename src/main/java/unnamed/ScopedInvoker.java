/*
 * Composable lambda that forwards its captured arguments and the composer to
 * ComposableHost.compose.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedInvoker implements TwoArgFunction {

    public final m60 owner;
    public final RecomposerHandle state;
    public final ComposableScope scope;
    public final fk4 dispatcher;
    public final ComposableBlock callback;
    public final int mode;

    public ScopedInvoker(m60 owner, RecomposerHandle state, ComposableScope scope, fk4 dispatcher, ComposableBlock callback, int mode) {
        this.owner = owner;
        this.state = state;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composerInstance = (Composer) composer;
        ((Integer) i).getClass();
        // Bit 0 is set on mode before updateChangedFlags; the Integer argument above is only cast
        // and null-checked and does not affect the flags.
        int updatedFlags = ComposeUtils.updateChangedFlags(mode | 1);
        ComposableHost.compose(owner, state, this.scope, dispatcher, callback, composerInstance, updatedFlags);
        return Unit.INSTANCE;
    }
}

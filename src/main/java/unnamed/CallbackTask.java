/*
 * Runs a deferred callback whose behaviour depends on kind. Kind 0 clears a MediaJob's pending
 * field, then passes the job to three node-update helpers and returns true. Any other kind sets a
 * PainterWrapper's colorFilter2 value to Unit and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackTask implements ZeroArgFunction {
    public final byte kind;
    public final Object target;

    public CallbackTask(final Object target, final byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target is cast according to kind, so a kind that does not match the target's type throws
        // ClassCastException.
        switch (this.kind) {
            default : {
                ((PainterWrapper)this.target).colorFilter2.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0 : {
                ((MediaJob)this.target).pending = null;
                ComposerUtils.refreshNode((MediaJob)this.target);
                BufferUtil.updateNode((MediaJob)this.target);
                ArrayBinarySearch.notifyNode((MediaJob)this.target);
                return true;
            }
        }
    }
}

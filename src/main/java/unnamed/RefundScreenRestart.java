// The refund screen's restart lambda (R8-merged): composes the screen again with the same arguments.
package unnamed;

import kotlin.Unit;

/**
 * Holds the arguments of one renderRefundScreen call so that the same call can be made again;
 * every field is final and set only by the constructor.
 */
public final class RefundScreenRestart implements TwoArgFunction {
    public final SessionFactory session;
    public final ZeroArgFunction navigator;
    public final ModifierChain modifier;
    public final boolean backEnabled;
    public final int changed;

    public RefundScreenRestart(SessionFactory session, ZeroArgFunction navigator, ModifierChain modifier, boolean backEnabled, int changed) {
        this.session = session;
        this.navigator = navigator;
        this.modifier = modifier;
        this.backEnabled = backEnabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument must be a Composer or the cast throws, and the second is ignored; the
        // saved flags get bit 0 set before BufferUtil.updateChangedFlags.
        RefundScreen.renderRefundScreen(session, navigator, modifier, backEnabled, (Composer) composer, BufferUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

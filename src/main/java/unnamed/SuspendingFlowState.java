/*
 * Holds the state of a suspended QrLoginController.runWithWatchdog call: the resume label, a saved
 * int, the resumed result and a SuspendState.
 */
package unnamed;

public final class SuspendingFlowState extends BaseContinuation {
    public int label;
    public int savedInt;
    public final QrLoginController owner;
    public Object result;
    public SuspendState state;

    public SuspendingFlowState(QrLoginController qrLoginController, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = qrLoginController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks this object as being resumed before runWithWatchdog
        // is re-entered with this same state object.
        this.label |= Integer.MIN_VALUE;
        return owner.runWithWatchdog(0L, null, this);
    }
}

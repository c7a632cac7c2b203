package unnamed;

import java.util.Iterator;

/**
 * Holds the state of a suspended OrderPurchaseController.checkParkedOrders call: a pending
 * iterator, collector, value and resume point, plus flags.
 */
public final class SuspendingStateMachine extends BaseContinuation {
    public Iterator pendingIterator;
    public int resultFlags;
    public Object pendingValue;
    public long resumePoint;
    public SequencedItem pendingCollector;
    public final OrderPurchaseController owner;

    public SuspendingStateMachine(OrderPurchaseController orderPurchaseController, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = orderPurchaseController;
    }

    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // The value is stored and the sign bit of resultFlags is set before re-entering
        // checkParkedOrders. That way the call receives this object back as its resume state
        // rather than starting fresh.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.checkParkedOrders(this);
    }
}

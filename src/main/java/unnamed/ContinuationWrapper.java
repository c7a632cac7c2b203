package unnamed;

public final class ContinuationWrapper extends BaseContinuation {
    public Object result;
    public int label;
    public final OrderPurchaseController controller;

    public ContinuationWrapper(OrderPurchaseController controller, BaseContinuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume, so awaitOrderPayment continues from this
        // frame instead of starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.controller.awaitOrderPayment(null, null, 0, this);
    }
}

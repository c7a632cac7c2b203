// Stand-in for the refund screen's reset lambda (R8-merged): clears the form and returns the view model to the form.
package unnamed;

import kotlin.Unit;

public final class RefundResetAction implements ZeroArgFunction {
    public final RefundViewModel viewModel;
    public final MutableStateHolder orderId;
    public final MutableStateHolder amount;

    public RefundResetAction(RefundViewModel viewModel, MutableStateHolder orderId, MutableStateHolder amount) {
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.amount = amount;
    }

    @Override
    public Object invoke() {
        orderId.setValue("");
        amount.setValue("");
        viewModel.reset();
        return Unit.INSTANCE;
    }
}

// The refund screen's submit lambda (R8-merged, kind 0): checks the form and hands the refund to the view model.
package unnamed;

import com.xingyuan.xingmucast.R;
import java.math.BigDecimal;
import kotlin.Unit;

public final class SubmitRefundAction implements ZeroArgFunction {
    public final RefundViewModel viewModel;
    public final MutableStateHolder orderId;
    public final MutableStateHolder formError;
    public final MutableStateHolder amount;
    public final byte kind;

    public SubmitRefundAction(RefundViewModel viewModel, MutableStateHolder orderId, StateValue formError, MutableStateHolder amount, byte kind) {
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.formError = (MutableStateHolder) formError;
        this.amount = amount;
        this.kind = kind;
    }

    /**
     * The order id must be a number (else the form shows "order not found"); the amount, when given, must match
     * RefundScreen.amountPattern (else the form shows the amount hint) and is sent in cents; an empty amount refunds
     * what is left of the order.
     */
    @Override
    public Object invoke() {
        String idText = ((String) orderId.getValue()).trim();
        String amountText = ((String) amount.getValue()).trim();
        Long id = kotlin.text.StringsKt.toLongOrNull(idText);
        if (id == null || id <= 0L) {
            formError.setValue(R.string.admin_refund_error_order_not_found);
            return Unit.INSTANCE;
        }
        Long cents = null;
        if (!amountText.isEmpty()) {
            if (!RefundScreen.amountPattern.pattern.matcher(amountText).matches()) {
                formError.setValue(R.string.admin_refund_amount_hint);
                return Unit.INSTANCE;
            }
            cents = new BigDecimal(amountText).movePointRight(2).longValueExact();
        }
        formError.setValue(null);
        viewModel.submit(id, cents);
        return Unit.INSTANCE;
    }
}

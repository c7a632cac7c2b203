/*
 * One-argument callback that feeds membership purchases to the controller held by a
 * ControllerHolder, with the behaviour chosen by kind. Kind 0 takes a product id string and begins
 * a purchase on the current session if the controller is open. Any other kind takes a
 * MembershipRecord and selects it on the active, unfinished session when the session's purchase
 * state allows it.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipCallback implements OneArgFunction {
    public final byte kind;
    public final ControllerHolder holder;

    public MembershipCallback(ControllerHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ControllerHolder holder = this.holder;
        switch (kind) {
            case 0: {
                String productId = (String) obj;
                MembershipController controller = holder.controller;
                Objects.requireNonNull(controller);
                // A closed controller, or one with no current session, ignores the request; a null
                // controller throws from requireNonNull.
                if (!controller.closed) {
                    OrderPurchaseController session = controller.currentSession();
                    if (session != null) {
                        session.beginPurchase(productId, "membership");
                    }
                }
                return unit;
            }
            default: {
                MembershipRecord record = (MembershipRecord) obj;
                Objects.requireNonNull(record);
                MembershipController controller = holder.controller;
                Objects.requireNonNull(controller);
                OrderPurchaseController session = controller.getActiveSession();
                // A missing or finished session drops the selection.
                if (session != null && !session.getFinished()) {
                    PurchaseState state = (PurchaseState) session.getState().getValue();
                    // Only start a purchase when idle, retryable, or for a different record
                    if (state instanceof AwaitingPaymentState) {
                        MembershipRecord current = ((AwaitingPaymentState) state).product;
                        if (current != null && current.id == record.id) {
                            return unit;
                        }
                    } else if (!Intrinsics.areEqual(state, IdleMembership.INSTANCE) && !(state instanceof MembershipUnknown)) {
                        return unit;
                    }
                    session.selectProduct(record, "membership");
                }
                return unit;
            }
        }
    }
}

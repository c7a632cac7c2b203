/*
 * An immutable value object for the purchase state printed as AwaitingPayment. It carries the
 * order id, payment code URL, amount, seconds left, provider, product and plan count. equals,
 * hashCode and toString all cover the same seven fields, so two states built from equal values
 * compare equal and hash alike.
 */
package unnamed;

public final class AwaitingPaymentState implements PurchaseState {
    public final long orderId;
    public final String codeUrl;
    public final int amountFen;
    public final long remainingSeconds;
    public final String provider;
    public final MembershipRecord product;
    public final int planCount;

    public AwaitingPaymentState(long orderId, String codeUrl, int amountFen,
                       long remainingSeconds, String provider,
                       MembershipRecord product, int planCount) {
        // codeUrl must be non-null, because getClass() throws NullPointerException on null.
        // provider and product are not checked here.
        codeUrl.getClass();
        this.orderId = orderId;
        this.codeUrl = codeUrl;
        this.amountFen = amountFen;
        this.remainingSeconds = remainingSeconds;
        this.provider = provider;
        this.product = product;
        this.planCount = planCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this==other) return true;
        if (!(other instanceof AwaitingPaymentState)) return false;
        AwaitingPaymentState o = (AwaitingPaymentState) other;

        // All seven fields must match. Primitives compare with ==, provider with its own equals,
        // and codeUrl and product through CoreUtils.areEqual.
        return orderId == o.orderId &&
               CoreUtils.areEqual(codeUrl, o.codeUrl) &&
               amountFen == o.amountFen &&
               remainingSeconds == o.remainingSeconds &&
               provider.equals(o.provider) &&
               CoreUtils.areEqual(product, o.product) &&
               planCount == o.planCount;
    }

    @Override
    public final int hashCode() {
        // Builds the hash field by field in declaration order, multiplying by 31 between steps.
        // product contributes 0 when null, and planCount is added last without a final multiply.
        int result = Long.hashCode(orderId) * 31;
        result = HashMath.hashCombine(codeUrl, result, 31);
        result = ColorFormatter.hashInt(amountFen, result, 31);
        result = HashHelper.mixLong(remainingSeconds, result, 31);
        result = HashMath.hashCombine(provider, result, 31);
        result = (result + (product!=null ? product.hashCode() : 0)) * 31;
        return Integer.hashCode(planCount) + result;
    }

    @Override
    public final String toString() {
        String s = "AwaitingPayment(orderId=" + orderId;
        String s2 = ", codeUrl=" + codeUrl;
        String s3 = ", amountFen=" + amountFen;
        String s4 = ", remainingSeconds=" + remainingSeconds;
        String s5 = ", provider=" + provider;
        return s + s2 + s3 + s4 + s5 + ", product=" + product + ", planCount=" + planCount + ")";
    }
}

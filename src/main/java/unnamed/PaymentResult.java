package unnamed;

/**
 * Represents a successful payment result.
 */
public final class PaymentResult implements PaymentStatus {
    /** Payment status */
    public final String status;
    /** Payment timestamp */
    public final Long paidAt;

    /**
     * Constructs a new PaymentResult instance.
     * @param status The payment status
     * @param paidAt The timestamp of payment
     */
    public PaymentResult(String status, Long paidAt) {
        this.status = status;
        this.paidAt = paidAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentResult) {
                PaymentResult result = (PaymentResult) other;
                // status must not be null, since it is dereferenced here and in hashCode. paidAt
                // may be null and goes through safeEquals.
                if (this.status.equals(result.status) && ArgListsKt.areEqual(this.paidAt, result.paidAt)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int statusHash = this.status.hashCode();
        Long paid = this.paidAt;
        // A null paidAt contributes 0; e.g. a status hash of 5 with null paidAt gives 155.
        return statusHash * 31 + (paid == null ? 0 : paid.hashCode());
    }

    @Override
    public final String toString() {
        return "Success(status=" + this.status + ", paidAt=" + this.paidAt + ")";
    }
}

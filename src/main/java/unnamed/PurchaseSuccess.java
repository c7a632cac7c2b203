/*
 * Value object for a successful purchase outcome, holding an optional duration in days, an
 * optional product id and a payload flag. It gets field-based equality, hashing and a string form.
 * The no-argument constructor leaves both nullable fields null and the flag false.
 */
package unnamed;

public final class PurchaseSuccess implements PurchaseOutcome {
    public final Integer durationDays;
    public final Long productId;
    public final boolean hasPayload;

    public PurchaseSuccess(Integer durationDays, Long productId, boolean hasPayload) {
        this.durationDays = durationDays;
        this.productId = productId;
        this.hasPayload = hasPayload;
    }

    public PurchaseSuccess() {
        this(null, null, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PurchaseSuccess) {
                PurchaseSuccess that = (PurchaseSuccess) other;
                // Null-aware comparison: two null durations or two null product ids count as
                // equal.
                return ObjectsUtil.areEqual(this.durationDays, that.durationDays) &&
                        ObjectsUtil.areEqual(this.productId, that.productId) &&
                        this.hasPayload == that.hasPayload;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer durationDays = this.durationDays;
        int d = durationDays != null ? durationDays.hashCode() : 0;
        Long productId = this.productId;
        int p = productId != null ? productId.hashCode() : 0;
        // Combines the fields as 31*(31*d + p) + flag hash. For example, duration 7, a null
        // product id and a true flag give 31*(217+0) + 1231 = 7958.
        return Boolean.hashCode(this.hasPayload) + (31 * (p + (d * 31)));
    }

    @Override
    public final String toString() {
        // The string is labelled "Success" rather than with the class name.
        return "Success(durationDays=" + this.durationDays + ", productId=" + this.productId + ", hasPayload=" + this.hasPayload + ")";
    }
}

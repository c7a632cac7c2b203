/*
 * Purchase state whose only field says whether it is lifetime; equality, hashing and toString all
 * come from that flag, so two instances with the same flag are interchangeable as map keys.
 */
package unnamed;

public final class PaidPurchase implements PurchaseState {
    public final boolean lifetime;

    public PaidPurchase(boolean lifetime) {
        this.lifetime = lifetime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaidPurchase)) {
            return false;
        }
        return this.lifetime == ((PaidPurchase) obj).lifetime;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.lifetime);
    }

    @Override
    public final String toString() {
        return "Paid(lifetime=" + this.lifetime + ")";
    }
}

// Stand-in for the app's order-creation outcome: the order id, the payment code URL, the amount in fen, its lifetime and the payment provider.
package unnamed;

public final class OrderCreated implements OrderResult {
    public final long orderId;
    public final String codeUrl;
    public final int amountFen;
    public final long expiresInSeconds;
    public final String provider;

    public OrderCreated(long orderId, String codeUrl, int amountFen, long expiresInSeconds, String provider) {
        this.orderId = orderId;
        this.codeUrl = codeUrl;
        this.amountFen = amountFen;
        this.expiresInSeconds = expiresInSeconds;
        this.provider = provider;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OrderCreated)) {
            return false;
        }
        OrderCreated o = (OrderCreated) other;
        return java.util.Objects.equals(orderId, o.orderId) && java.util.Objects.equals(codeUrl, o.codeUrl) && java.util.Objects.equals(amountFen, o.amountFen) && java.util.Objects.equals(expiresInSeconds, o.expiresInSeconds) && java.util.Objects.equals(provider, o.provider);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(orderId, codeUrl, amountFen, expiresInSeconds, provider);
    }

    @Override
    public String toString() {
        return "OrderCreated(orderId=" + orderId + ", codeUrl=" + codeUrl + ", amountFen=" + amountFen + ", expiresInSeconds=" + expiresInSeconds + ", provider=" + provider + ")";
    }
}

// Stand-in for the app's order-poll outcome: the order's status could not be had (message).
package unnamed;

public final class OrderPollError implements PaymentStatus {
    public final String message;

    public OrderPollError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OrderPollError && java.util.Objects.equals(message, ((OrderPollError) other).message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "OrderPollError(message=" + message + ")";
    }
}

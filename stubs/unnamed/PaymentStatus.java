// Stand-in for the app's order-payment outcome type (sealed): the result of a payment call, an order paid or an API error.
package unnamed;

public interface PaymentStatus {
}

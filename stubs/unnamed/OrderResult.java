// Stand-in for the app's order-creation outcome type (sealed): the order created, an API error, or a failure.
package unnamed;

public interface OrderResult {
}

// Stand-in for the app's purchase-flow state type (sealed): idle, loading, awaiting payment, paid, failed...
package unnamed;

public interface PurchaseState {
}

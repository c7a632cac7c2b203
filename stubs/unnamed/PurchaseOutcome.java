// Stand-in for the app's purchase outcome type (sealed), as the membership screen receives it.
package unnamed;

public interface PurchaseOutcome {
}

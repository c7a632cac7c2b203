// Stand-in for the app's credentials-store operation (a zero-argument step: open the store, or reset it), renamed.
package unnamed;

public interface StoreOperation {
    Object invoke();
}

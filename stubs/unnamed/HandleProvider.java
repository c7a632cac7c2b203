// Stand-in for the lost supplier of a Handle (a Supplier-like accessor), renamed: getHandle() gives it.
package unnamed;

public interface HandleProvider {
    Handle getHandle();
}

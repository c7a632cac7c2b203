// Stand-in for Guava's Supplier, renamed: it is Guava's Supplier, so its implementations serve wherever Guava takes one.
package unnamed;

import com.google.common.base.Supplier;

public interface ValueSupplier extends Supplier<Object> {
}

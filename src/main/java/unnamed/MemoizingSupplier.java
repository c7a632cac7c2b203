/*
 * Wraps a supplier so its value is computed on the first get and then returned from the cache,
 * using double-checked locking on a private lock.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class MemoizingSupplier implements ValueSupplier, Serializable {
    /**
     * Transient, so a deserialized supplier starts uninitialized and calls the delegate again.
     */
    public transient volatile boolean initialized;
    public transient Object value;
    public transient Object lock = new Object();
    public final ValueSupplier delegate;

    public MemoizingSupplier(ValueSupplier valueSupplier) {
        this.delegate = valueSupplier;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    Object obj = this.value = this.delegate.get();
                    // initialized is volatile and written after value, so a thread that reads true
                    // also sees the stored value without locking.
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    /** The lock is not serialized, so a read supplier gets a new one. */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.lock = new Object();
    }

    @Override
    public final String toString() {
        // Shows the cached value once computed, otherwise the delegate.
        Object described = this.initialized ? "<supplier that returned " + this.value + ">" : this.delegate;
        return "Suppliers.memoize(" + described + ")";
    }
}

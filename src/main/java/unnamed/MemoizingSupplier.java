package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements ValueSupplier, Serializable {
    public transient volatile boolean initialized;
    public transient Object value;
    public final transient Object lock = new Object();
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
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object described = this.initialized ? "<supplier that returned " + this.value + ">" : this.delegate;
        return "Suppliers.memoize(" + described + ")";
    }
}

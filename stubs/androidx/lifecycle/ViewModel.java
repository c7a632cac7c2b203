// Stand-in for androidx.lifecycle.ViewModel: keeps closeables (CloseableRegistry) and closes them, then onCleared, when cleared.
package androidx.lifecycle;

import unnamed.CloseableRegistry;

public abstract class ViewModel {
    public final CloseableRegistry impl = new CloseableRegistry();

    protected void onCleared() {
    }

    /** Closes every closeable (a ViewModel cleared once stays closed) and then calls onCleared. */
    public final void clear() {
        impl.isClosed = true;
        synchronized (impl.mutex) {
            for (Object closeable : impl.map.values()) {
                CloseableRegistry.closeQuietly((AutoCloseable) closeable);
            }
            for (Object closeable : impl.set) {
                CloseableRegistry.closeQuietly((AutoCloseable) closeable);
            }
            impl.set.clear();
        }
        onCleared();
    }

    /** Keeps a closeable under a key; one added after clear is closed at once. */
    public final void addCloseable(String key, AutoCloseable closeable) {
        if (impl.isClosed) {
            CloseableRegistry.closeQuietly(closeable);
            return;
        }
        Object previous;
        synchronized (impl.mutex) {
            previous = impl.map.put(key, closeable);
        }
        CloseableRegistry.closeQuietly((AutoCloseable) previous);
    }

    public final AutoCloseable getCloseable(String key) {
        synchronized (impl.mutex) {
            return (AutoCloseable) impl.map.get(key);
        }
    }
}

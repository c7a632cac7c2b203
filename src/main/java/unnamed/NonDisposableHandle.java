/*
 * Singleton handle whose a() does nothing, which reports no parent job and returns false from c
 * for any cause.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements dp0, b40 {
    public static final NonDisposableHandle a = new NonDisposableHandle();

    @Override
    public final void a() {
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final boolean c(Throwable cause) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}

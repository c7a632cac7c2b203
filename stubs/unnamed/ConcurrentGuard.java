// Stand-in for Compose runtime's throwConcurrentModificationException, renamed: a slot table read while it changed.
package unnamed;

import java.util.ConcurrentModificationException;

public final class ConcurrentGuard {
    private ConcurrentGuard() {}

    public static void fail() {
        throw new ConcurrentModificationException();
    }
}

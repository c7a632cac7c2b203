// Stand-in for kotlin/kotlinx error helpers, renamed.
package unnamed;

import java.util.ConcurrentModificationException;

public final class Check {
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}

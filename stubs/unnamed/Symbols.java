// Stand-in for kotlinx.coroutines' concurrent-linked-list marker symbols, renamed.
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class Symbols {
    /** Stored as a node's next link once the list is closed behind it. */
    public static final Object CLOSED = new Symbol("CLOSED");

    private Symbols() {
    }
}

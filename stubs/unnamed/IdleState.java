// Stand-in for a class of R8-merged constants and helpers under this name; each member says what it is.
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class IdleState {
    private IdleState() {
    }

    /** Marks a state-flow slot as taken by a collector with nothing pending (kotlinx's NONE). */
    public static final Object CLAIMED = new Symbol("NONE");
}

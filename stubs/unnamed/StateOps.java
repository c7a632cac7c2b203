// Stand-in for a renamed default-argument bridge of a suspending state call, as compiled code makes it (the $default form: position, continuation, mask of the defaulted arguments).
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateOps {
    private StateOps() {
    }

    /** state.resetTo(position) with the arguments the mask leaves at their defaults (the start, 0). */
    public static Object resetDefault(ResettableState state, int position, Continuation continuation, int mask) {
        return state.resetTo((mask & 1) != 0 ? 0 : position, continuation);
    }
}

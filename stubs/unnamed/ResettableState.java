// Stand-in for a screen state that a suspending call brings back to its start (MainViewModelJob kind 2 resets one through StateOps; the first commit names nothing of it beyond that call).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResettableState {
    /** Brings the state back to the given position (0: its start); the suspension marker while that runs. */
    Object resetTo(int position, Continuation continuation);
}

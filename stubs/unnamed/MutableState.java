// Stand-in for kotlinx.coroutines' MutableStateFlow as the app's code names it, renamed: a state flow whose value
// is set directly, compared-and-set, or set through updateState.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface MutableState extends MutableStateFlow {
    /** StateFlowImpl.updateState: with expected null, sets value; else compareAndSet(expected, value). */
    boolean updateState(Object expected, Object value);
}

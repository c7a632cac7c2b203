// Stand-in for the app's gated collector of an enabled flag, renamed: passes on only the values that differ from the
// flag it carries, so a wait on a GatedFlow ends when the flag changes from what the waiter last saw.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class GatedFlowCollector<T>(private val downstream: FlowCollector<T>, private val enabled: Boolean) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value != enabled) {
            downstream.emit(value)
        }
    }
}

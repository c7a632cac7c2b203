/*
 * Wraps a StateFlow so that each collection passes the downstream collector, paired with the
 * enabled flag, through a new GatedFlowCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** Collects [source] through a [GatedFlowCollector] that carries [enabled]. */
class GatedFlow<T>(private val source: StateFlow<T>, private val enabled: Boolean) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(GatedFlowCollector(collector, enabled))
    }
}

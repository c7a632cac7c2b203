// Stand-in for kotlinx.coroutines' map operator as R8 merged it, renamed: the upstream's values through GatedSuspendMapper of the given kind (1: the membership state as the view region it allows).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapper = GatedSuspendMapper(collector, kind.toByte())
        upstream.collect { mapper.emit(it) }
    }
}

// Stand-in for kotlinx.coroutines' FlowCollector under R8's name: g is emit, and every o41 is a kotlinx FlowCollector.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface o41 : FlowCollector<Any?> {
    suspend fun g(value: Any?)

    override suspend fun emit(value: Any?) = g(value)
}

/*
 * Debounces a flow. A producer coroutine feeds upstream values into a rendezvous channel, and a
 * select loop keeps only the latest one, emitting it once 500 ms pass with nothing newer. Nulls
 * travel through the channel as a marker and become null again on emission. A DONE marker ends the
 * loop after the upstream completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

// Emits an upstream value only after 500 ms pass without a newer one.
@OptIn(ExperimentalCoroutinesApi::class)
class DebounceCollector<T>(
    private val timeoutSelector: TimeoutSelector,
    private val upstream: Flow<T>
) : suspend (CoroutineScope, FlowCollector<T>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope, downstream: FlowCollector<T>) {
        // With capacity 0, the producer suspends until the loop takes each value, so upstream runs
        // at most one value ahead.
        val values = scope.produce<Any>(capacity = 0) {
            upstream.collect { value -> send(value ?: FlowSupport.NULL) }
        }
        // Null means nothing is pending; any other value, including the null marker, is waiting to
        // be emitted.
        var lastValue: Any? = null

        while (lastValue !== FlowSupport.DONE) {
            var timeoutMillis = 0L
            if (lastValue != null) {
                timeoutMillis = 500L
                require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
                if (timeoutMillis == 0L) {
                    downstream.emit((if (lastValue === FlowSupport.NULL) null else lastValue) as T)
                    lastValue = null
                }
            }

            select<Unit> {
                if (lastValue != null) {
                    // Each new value restarts the wait. For example, values arriving at 0 and 300
                    // ms emit only the second one, at 800 ms.
                    onTimeout(timeoutMillis) {
                        downstream.emit((if (lastValue === FlowSupport.NULL) null else lastValue) as T)
                        lastValue = null
                    }
                }
                values.onReceiveCatching { result ->
                    result
                        .onSuccess { lastValue = it }
                        .onFailure {
                            // A close with a cause rethrows it downstream, and a normal close
                            // emits the pending value, if any, and finishes.
                            it?.let { cause -> throw cause }
                            if (lastValue != null) downstream.emit((if (lastValue === FlowSupport.NULL) null else lastValue) as T)
                            lastValue = FlowSupport.DONE
                        }
                }
            }
        }
    }
}

/*
 * Tests two collector helpers. A fake upstream pushes a fixed list through ThrottledFlow into a
 * Recorder that keeps every value it gets. Collecting twice shows no state carries over between
 * collects. The second test feeds ChainedCollector start values and ForwardingHolder-wrapped end
 * values, then watches the shared MutableStateHolder.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

/** The flow-collector rules of ChainedCollector: distinct values through ThrottledFlow, and the interaction-active state. */
class ChainedCollectorTest {

    private class Recorder : o41 {
        val values = mutableListOf<Any?>()
        /**
         * Keeps every value handed to g, in arrival order.
         */
        override suspend fun g(value: Any?) {
            values += value
        }
    }

    @Test
    fun throttledFlowPassesOnlyValuesThatDifferFromThePreviousOneAndStartsAfreshPerCollect() {
        val upstream = object : FlowSource {
            override fun collect(collector: o41, continuation: SuspendContinuation?): Any? {
                // null, null, 1, 1, 2, 1 becomes null, 1, 2, 1: only immediate repeats drop, so
                // the last 1 passes after 2.
                for (value in listOf(null, null, 1, 1, 2, 1)) collector.g(value, Continuation<Any?>(EmptyCoroutineContext) {})
                return UnitResult.INSTANCE
            }
        }
        val flow = ThrottledFlow(upstream)
        val first = Recorder()
        flow.collect(first, null)
        assertEquals(listOf(null, 1, 2, 1), first.values)
        val second = Recorder()
        // The second collect passes the leading null again, so the previous-value memory belongs
        // to each collect.
        flow.collect(second, null)
        assertEquals(listOf(null, 1, 2, 1), second.values)
    }

    @Test
    fun activeStateStaysTrueUntilEveryStartHasEnded() {
        val state = MutableStateHolder(false)
        val collector = ChainedCollector(ArrayList<Any?>(), state, 2.toByte())
        val focus1 = ProviderSource()
        val focus2 = ProviderSource()
        collector.g(focus1, null)
        collector.g(focus2, null)
        // Ending focus1 still leaves focus2 started, so the state stays true.
        collector.g(ForwardingHolder(focus1), null)
        assertEquals(true, state.value)
        // Only the end of the last started value turns it false.
        collector.g(ForwardingHolder(focus2), null)
        assertEquals(false, state.value)
    }
}

/*
 * Exercises the app's own flow operator classes under runBlocking. They cover a debounce
 * collector, a callback-flow builder, scoped collection that cancels the work of a superseded
 * value, a shared-flow buffer read through an adapter, and collection across coroutine contexts.
 * Each test builds the operator straight from its constructor. It compares what reaches a
 * recording downstream, plus cancellation messages or cleanup flags where those matter.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The flow operators that the app's collectors are built from, run through the first-commit classes. */
class FlowOperatorsTest {

    /**
     * Runs the debounce collector on upstream inside a coroutineScope. The call returns only after
     * the collector and any child it launched have finished, and gives back the values in arrival
     * order. The TimeoutSelector object overrides nothing, so only the interface's defaults apply.
     */
    private fun <T> debounce(upstream: kotlinx.coroutines.flow.Flow<T>): List<T> {
        val out = mutableListOf<T>()
        runBlocking {
            coroutineScope {
                DebounceCollector(object : TimeoutSelector {}, upstream).invoke(this, FlowCollector { out += it })
            }
        }
        return out
    }

    @Test
    fun debounceKeepsTheLatestValueOfEachBurstAndDeliversThePendingOneOnClose() {
        // null passes as a value; 2 is superseded within 500 ms by 3, which is still pending when upstream ends.
        val upstream = flow { emit(null); delay(700); emit(2); delay(100); emit(3) }
        assertEquals(listOf(null, 3), debounce(upstream))
    }

    @Test
    fun debounceRethrowsAnUpstreamFailure() {
        // The IOException thrown after 1 is emitted surfaces from runBlocking rather than being
        // swallowed by the collector.
        assertThrows(IOException::class.java) { debounce(flow { emit(1); throw IOException("gone") }) }
    }

    @Test
    fun callbackFlowDeliversSentValuesAndRunsTheAwaitCloseCleanup() {
        var cleaned = false
        // The block sends two values, closes the channel and then calls awaitClose. awaitClose
        // returns at once on the closed channel and runs the cleanup lambda.
        val flow = CallbackFlowBuilder({
            trySend(1)
            trySend(2)
            close()
            awaitClose { cleaned = true }
        }, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND)
        assertEquals(listOf<Any?>(1, 2), runBlocking { flow.toList() })
        assertTrue(cleaned)
    }

    @Test
    fun callbackFlowWithoutAwaitCloseFails() {
        // The block returns without calling awaitClose. Collecting then fails with an
        // IllegalStateException whose message names awaitClose.
        val flow = CallbackFlowBuilder({ trySend(1) }, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND)
        val error = assertThrows(IllegalStateException::class.java) { runBlocking { flow.toList() } }
        assertTrue(error.message!!.contains("awaitClose"))
    }

    @Test
    fun scopedCollectionCancelsThePreviousValuesWorkWhenANewValueArrives() {
        val emitted = mutableListOf<Any?>()
        val cancelled = mutableListOf<String?>()
        // Work for value 1 waits 10 s. When 2 arrives that work is cancelled, so the catch records
        // the cancellation message.
        val monitor = ScopeMonitor { value ->
            try {
                if (value == 1) delay(10_000)
                emit(value)
            } catch (e: CancellationException) {
                cancelled += e.message
                // Rethrown so the cancelled block ends as cancelled instead of returning normally.
                throw e
            }
        }
        val downstream = object : o41 {
            override suspend fun g(value: Any?) {
                emitted += value
            }
        }
        runBlocking {
            coroutineScope {
                // coroutineScope waits for the work the collector started for 2 to finish before
                // the asserts run.
                val collector = ScopedFlow(AnimationTarget(0), this, monitor, downstream)
                collector.emit(1)
                collector.emit(2)
            }
        }
        assertEquals(listOf<Any?>(2), emitted)
        assertEquals(listOf<String?>("Child of the scoped flow was cancelled"), cancelled)
    }

    @Test
    fun sharedFlowAdapterGivesASlowCollectorTheNewestEventWhenTheOneSlotBufferOverflows() {
        // A one-slot buffer with DROP_OLDEST: a second emit while the slot is full replaces the
        // held value instead of suspending.
        val buffer = BufferBase(0, 1, BufferOverflow.DROP_OLDEST)
        val adapter = FlowCollectorAdapter(buffer)
        val got = runBlocking {
            // UNDISPATCHED runs the collector at once, so it subscribes before either emit. It
            // then suspends until a value arrives, and take(1) ends it after the first one it
            // reads.
            val collected = async(start = CoroutineStart.UNDISPATCHED) { adapter.take(1).toList() }
            // Both arrive before the collector runs: "a" is dropped for "b".
            buffer.emit("a")
            buffer.emit("b")
            collected.await()
        }
        assertEquals(listOf<Any?>("b"), got)
    }

    @Test
    fun collectingInAnotherContextEmitsEveryValueInOrderOnTheCollectorsOwnContext() = runBlocking {
        val name = kotlinx.coroutines.CoroutineName("collector")
        val seen = mutableListOf<Pair<Any?, String?>>()
        val downstream = object : o41 {
            override suspend fun g(value: Any?) {
                seen += value to kotlin.coroutines.coroutineContext[kotlinx.coroutines.CoroutineName]?.name
            }
        }
        // the upstream runs on another dispatcher (BackgroundActionRunner kind 7); each value is handed back through
        // QuotaNoticeTracker's context collector (BackgroundActionRunner kind 8) in the collector's own context
        kotlinx.coroutines.withContext(name) {
            // Captures the context named collector so values are delivered back into it.
            val back = QuotaNoticeTracker(downstream, kotlin.coroutines.coroutineContext)
            // The upstream runs on Dispatchers.Default under the name upstream. The recorded names
            // show each value, null included, still reached downstream under collector, in emit
            // order.
            ScopedFlowCollector(back, kotlinx.coroutines.Dispatchers.Default + kotlinx.coroutines.CoroutineName("upstream"), flow { emit(1); emit(null); emit(3) })
        }
        // With an empty context the flow is collected in place. 4 is therefore seen in
        // runBlocking's own context, which has no CoroutineName, hence null.
        ScopedFlowCollector(downstream, EmptyCoroutineContext, flow { emit(4) })
        assertEquals(listOf(1 to "collector", null to "collector", 3 to "collector", 4 to null), seen)
    }
}

/*
 * Exercises three coroutine helpers directly, using runBlocking only for the suspending emit. The
 * first is an emitter that tags values with a fixed index before sending them to a channel, the
 * second a replaying integer state buffer adjusted by deltas. The third is a timeout task that
 * cancels its own scope and hands that outcome on to the caller's continuation. The file-level
 * suppression and the opt-in let the test name library declarations that are internal or marked
 * for internal use.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DelayWithTimeoutDiagnostics
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The first commit's copies of kotlinx internals: combine's emitter, the subscription count, the timeout. */
@OptIn(InternalCoroutinesApi::class)
class CoroutineInternalsCopiesTest {

    @Test
    fun singleEmitterSendsEachValueIndexedByItsFlow() {
        runBlocking {
            val channel = Channel<Any?>(Channel.UNLIMITED)
            // Index 2 is fixed at construction; null is sent wrapped like any other value, so the
            // unlimited channel holds two IndexedValues in emission order.
            val emitter = SingleEmitter(channel, 2)
            emitter.emit("a")
            emitter.emit(null)
            assertEquals(IndexedValue(2, "a"), channel.receive())
            assertEquals(IndexedValue(2, null), channel.receive())
        }
    }

    @Test
    fun subscriptionCountAddsToTheLastReplayedValue() {
        // Replay 1 with DROP_OLDEST keeps only the latest value: 0 + 2 - 1 = 1 is both the value
        // and the single replayed entry.
        val count = IntStateBuffer(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
        count.tryEmit(0)
        count.addToValue(2)
        count.addToValue(-1)
        assertEquals(1, count.value)
        assertEquals(listOf(1), count.replayCache)
    }

    @Test
    fun timeoutCancelsTheScopeNamingTheTimeout() {
        var outcome: Result<Any?>? = null
        val caller = Continuation<Any?>(EmptyCoroutineContext) { outcome = it }
        // run() plays the timer firing: it cancels the task with a message built from the 500 ms
        // and with the task itself as the reason.
        val task = TimeoutTask(500, caller)
        task.run()
        assertTrue(task.isCancelled)
        val failure = task.getCancellationException() as TaskCancelledException
        assertEquals("Timed out waiting for 500 ms", failure.message)
        assertTrue(failure.reason === task)
        // The timed block ending hands the timeout on to the caller.
        task.resumeWith(Result.success(Unit))
        assertTrue(outcome!!.exceptionOrNull() is TaskCancelledException)
        // A dispatcher whose delay words its own timeouts: the scope is cancelled with that message.
        val diagnosing = object : CoroutineDispatcher(), DelayWithTimeoutDiagnostics {
            override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
            override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) = Unit
            override fun timeoutMessage(timeout: Duration) = "virtual time ran out after $timeout"
        }
        val virtual = TimeoutTask(500, Continuation<Any?>(diagnosing) { })
        virtual.run()
        assertEquals("virtual time ran out after 500ms", virtual.getCancellationException().message)
    }
}

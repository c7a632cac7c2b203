/*
 * Checks FlowRetryCoroutine with a block that reads an integer state and halves it, collecting
 * each emitted value into a list. The collector starts undispatched, so it records the initial
 * value before any write. Each write is followed by a yield that lets it react.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/** snapshotFlow's body (FlowRetryCoroutine): a value is emitted when a state it read changes, and only if it differs. */
class SnapshotFlowTest {
    @Test
    fun emitsDistinctValuesOfTheBlockOnStateWrites() {
        val state = StateFactory.mutableStateOf(0)
        val out = mutableListOf<Any?>()
        runBlocking {
            // UNDISPATCHED runs the collector up to its first suspension right away, so it emits
            // the initial 0 before the loop writes 1.
            val job = launch(start = CoroutineStart.UNDISPATCHED) {
                FlowRetryCoroutine(object : s91 {
                    override fun invoke(): Any? = (state.getValue() as Int) / 2
                }).run(object : o41 {
                    override suspend fun g(value: Any?) {
                        out += value
                    }
                })
            }
            for (value in listOf(1, 2, 3, 4)) {
                state.setValue(value)
                // The yield hands runBlocking's single thread to the collector after each write.
                yield()
            }
            // runBlocking waits for its children, so the collector is cancelled to let the block
            // return.
            job.cancel()
        }
        // Halving 0, 1, 2, 3, 4 gives 0, 0, 1, 1, 2; the repeats are dropped, leaving 0, 1, 2.
        assertEquals(listOf<Any?>(0, 1, 2), out)
    }
}

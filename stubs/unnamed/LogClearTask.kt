// Stand-in for the app's log-clearing suspend lambda (launched by MainViewModel.clearLogs on the LogBuffer's scope):
// empties the log history file under the buffer's write lock and forgets what the file held, so the next flush
// starts it afresh from the buffer.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock

class LogClearTask(private val buffer: LogBuffer, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<Any?, Continuation<Any?>, Any?> {

    /** Runs the clear as a suspend call of the launching coroutine (the scope argument is not used). */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { clear() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun clear() {
        // History still loading would come back after the clear, so the load finishes first.
        buffer.loadJob.join()
        buffer.flushMutex.withLock {
            runCatching { buffer.file.writeBytes(ByteArray(0)) }
            buffer.lastId = null
            buffer.lastCount = 0
            buffer.lastSize = 0
        }
    }
}

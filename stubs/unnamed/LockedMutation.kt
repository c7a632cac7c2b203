// Stand-in for Compose foundation's MutatorMutex.mutateWith body (a compiled suspend lambda), renamed: runs the block with its scope while holding the mutex (plain: a later mutation waits for the lock rather than cancelling a lower-priority one).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedMutation(
    @JvmField val priority: MutationPriority,
    @JvmField val mutex: Mutex,
    @JvmField val block: DragBlock,
    @JvmField val scope: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(receiver: CoroutineScope): Any? = mutex.withLock { block(scope) }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ScopedFlow(
    val scopeHolder: AnimationTarget,
    val scope: CoroutineScope,
    val monitor: ScopeMonitor,
    val upstream: o41
) : o41 {

    override suspend fun g(value: Any?) {
        // Cancels the previous job and waits for it before launching the next one
        (scopeHolder.job as Job?)?.apply {
            cancel(z30("Child of the scoped flow was cancelled"))
            join()
        }
        // Each value gets its own block; the job is stored so the next value can cancel it.
        val actionBlock = ScopedFlowBlock(monitor, upstream, value, null)
        scopeHolder.job = sh0.A(scope, null, actionBlock, 1)
    }

}

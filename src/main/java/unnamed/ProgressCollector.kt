/*
 * Drives one gesture-tracking step inside a pointer input scope. invoke copies the collector
 * through create, which stores the scope. invokeSuspend then computes an offset from the owner,
 * stores it on the gesture state, and suspends in state.track with a tracking task and an end
 * task. When track suspends, the later resumed call only rethrows a failure and returns Unit.
 */
package unnamed

class ProgressCollector(
    state: GestureTracker,
    owner: GestureNode,
    total: DragInput,
    duration: Long,
    callback: DragCallback,
    completion: CoroutineCallback?
) : SuspendBlock(2, completion), Invokable2 {
    val state = state
    val owner = owner
    val total = total
    val duration = duration
    val callback = callback
    var started = false
    /**
     * Set only by create from the invoke argument, and read as a PointerScope on the first step.
     */
    var scope: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val pointerScope = scope as PointerScope
        return (create(completion as CoroutineCallback, pointerScope) as ProgressCollector).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineCallback?, value: Any?): CoroutineCallback {
        val collector = ProgressCollector(state, owner, total, duration, callback, completion)
        collector.scope = value
        return collector
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            if (!started) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CommonUtil.throwOnFailure(result)
        } else {
            CommonUtil.throwOnFailure(result)
            val receiver = scope as PointerScope
            // The offset is computed from total and duration and placed on state before track
            // runs.
            val offset = owner.computeOffset(total, duration)
            state.offset = offset
            val trackTask = TrackTask(owner, state, callback, receiver)
            val endTask = GestureTask(owner, state, total, 3)
            // started is set before track, so a resumed invocation takes the first branch instead
            // of recomputing the offset and rebuilding the tasks.
            started = true
            if (state.track(trackTask, endTask, this) == CoroutineSignal.COROUTINE_SUSPENDED) {
                return CoroutineSignal.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}

package unnamed

/**
 * A QrLoginController step run as a coroutine, picked by kind: kind 3 starts a new sign-in attempt, the one retry
 * WatchStateCoroutine launches after a recoverable failure.
 */
class ControllerBlock(val controller: QrLoginController, completion: CoroutineCallback?, val kind: Int) :
    SuspendBlock(2, completion), Invokable2 {

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as CoroutineCallback, scope) as ControllerBlock).invokeSuspend(Unit)

    override fun create(completion: CoroutineCallback?, value: Any?): CoroutineCallback = ControllerBlock(controller, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        CommonUtil.throwOnFailure(result)
        when (kind) {
            3 -> controller.launchAttempt()
            else -> throw IllegalStateException("no controller step of kind $kind")
        }
        return Unit
    }
}

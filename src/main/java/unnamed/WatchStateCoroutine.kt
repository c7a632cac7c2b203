/*
 * Runs one of two coroutine bodies chosen by kind. Kind 0 moves an index controller to index; any
 * other kind asks a QR login controller for the QR code of attempt index and may then schedule one
 * more attempt. invoke builds a fresh copy through create and starts it with invokeSuspend(Unit).
 * _started marks that the first step ran, so a resumed call only rethrows a failure before going
 * on.
 */
package unnamed

class WatchStateCoroutine(
    val target: Any?,
    val index: Int,
    completion: CoroutineCallback?,
    val kind: Byte
) : SuspendBlock(2, completion), Invokable2 {
    /**
     * Set just before each suspending call, so a resumed invocation skips the first step.
     */
    var _started: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val launchScope = scope as LaunchScope
        val callback = completion as CoroutineCallback
        return when (kind.toInt()) {
            0 -> (create(callback, launchScope) as WatchStateCoroutine).invokeSuspend(Unit)
            else -> (create(callback, launchScope) as WatchStateCoroutine).invokeSuspend(Unit)
        }
    }

    override fun create(completion: CoroutineCallback?, value: Any?): CoroutineCallback =
        when (kind.toInt()) {
            0 -> WatchStateCoroutine(target as IndexHost, index, completion, 0)
            else -> WatchStateCoroutine(target as QrLoginController, index, completion, 1)
        }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                var outcome: Any? = Unit
                if (_started) {
                    if (_started) {
                        CommonUtil.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtil.throwOnFailure(result)
                    val state = (target as IndexHost).indexState
                    _started = true
                    // Any result other than COROUTINE_SUSPENDED is discarded, and the body returns
                    // Unit.
                    val moved = IndexOps.goTo(state.controller, index, this)
                    if (moved == CoroutineSignal.COROUTINE_SUSPENDED) {
                        outcome = CoroutineSignal.COROUTINE_SUSPENDED
                    }
                }
                outcome
            }
            else -> {
                val client = target as QrLoginController
                if (_started) {
                    if (!_started) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtil.throwOnFailure(result)
                } else {
                    CommonUtil.throwOnFailure(result)
                    _started = true
                    if (client.createQr(index, this) == CoroutineSignal.COROUTINE_SUSPENDED) {
                        return CoroutineSignal.COROUTINE_SUSPENDED
                    }
                }
                // Only the attempt whose number equals attemptCount goes on; a run for any other
                // number returns Unit without touching state.
                if (index == client.attemptCount) {
                    val loginState = client.loginState
                    val current = loginState.value as LoginState
                    // only recoverable failures lead to a new attempt
                    if (current != LoginExpired && current != CancelledState) {
                        if (current is CodeErrorState) {
                            if (current.code != -5) return Unit
                        } else {
                            if (current !is ReasonErrorState) return Unit
                            val reason = current.reason
                            if (reason != "network_failure" && reason != "sdk_start_failed" && reason != "sdk_no_qr") {
                                return Unit
                            }
                        }
                    }
                    val count = client.statusCode
                    // The limit is 1 in strict mode and 0 otherwise. In strict mode a statusCode
                    // of 0 passes, is raised to 1 and starts one retry, after which 1 < 1 fails.
                    // Outside strict mode a statusCode of 0 never retries.
                    if (count < if (client.strictMode) 1 else 0) {
                        client.updateStatusCode(count + 1)
                        // The retrying state is set before the new job launches, and that job is
                        // kept in confirmJob.
                        loginState.updateState(null, RetryingState)
                        client.confirmJob = LaunchUtil.launchDefault(client.scope, null, ControllerBlock(client, null, 3), 3)
                    }
                }
                Unit
            }
        }
    }
}

/*
 * Holds two coroutine bodies over one activity. Kind 0 applies the system bar style with enabled
 * and finishes at once, and invoke returns Unit for it whatever the body returns. Kind 1 returns
 * at once unless a permission request has been recorded. Otherwise it waits for the next frame
 * from the context's frame clock and then makes a one-time auto-start decision on the view model.
 * create copies the kind and inputs into a fresh instance, so each run starts from the top.
 */
package unnamed

import io.github.torlabex.airplay.MainActivity
import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// kind 0 applies the system bar style, kind 1 waits for a frame and then runs the one-time start check.
class MainActivityCollector : SuspendBlock, Invokable2 {
    val kind: Byte
    val activity: MainActivity

    // For kind 1 this marks that the suspension point has been passed.
    var enabled: Boolean = false

    constructor(activity: MainActivity, enabled: Boolean, completion: CoroutineCallback?) : super(2, completion) {
        this.kind = 0
        this.activity = activity
        this.enabled = enabled
    }

    constructor(activity: MainActivity, completion: CoroutineCallback?) : super(2, completion) {
        this.kind = 1
        this.activity = activity
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val taskScope = scope as LaunchScope
        val continuation = completion as CoroutineCallback
        return when (kind.toInt()) {
            0 -> {
                (create(continuation, taskScope) as MainActivityCollector).invokeSuspend(unit)
                unit
            }
            else -> (create(continuation, taskScope) as MainActivityCollector).invokeSuspend(unit)
        }
    }

    override fun create(completion: CoroutineCallback?, value: Any?): CoroutineCallback {
        return when (kind.toInt()) {
            0 -> MainActivityCollector(activity, enabled, completion)
            else -> MainActivityCollector(activity, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        when (kind.toInt()) {
            0 -> {
                ComposeUtils.throwOnFailure(result)
                activity.applySystemBarStyle(enabled)
                return unit
            }
            else -> {
                val resumed = enabled
                if (resumed) {
                    if (!resumed) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ComposeUtils.throwOnFailure(result)
                } else {
                    ComposeUtils.throwOnFailure(result)
                    // Without a recorded permission request, autoStartHandled is left untouched,
                    // so a later run can still make the decision.
                    if (!(activity.permissionRequested.value as Boolean)) {
                        return unit
                    }
                    // The frame callback does nothing; awaiting it only defers the check until the
                    // next frame.
                    val frameCallback = { _: Long -> }
                    enabled = true
                    val frameResult = suspend { FrameClocks.frameClock(context).withFrameNanos(frameCallback) }.startCoroutineUninterceptedOrReturn(this)
                    val suspended = COROUTINE_SUSPENDED
                    if (frameResult == suspended) {
                        return suspended
                    }
                }
                val model: MainViewModel = activity.viewModel
                // autoStartHandled is set before the conditions are checked, so the decision is
                // made at most once per view model even when the conditions are false now; the
                // server starts only if autoStart is true and the state is STOPPED.
                if (!model.autoStartHandled) {
                    model.autoStartHandled = true
                    if (activity.viewModel.autoStart.value as Boolean &&
                        activity.viewModel.serverState.value == ServerState.STOPPED
                    ) {
                        activity.viewModel.startServer()
                    }
                }
                return unit
            }
        }
    }
}

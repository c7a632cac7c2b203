/*
 * Coroutine body with two modes. In mode 0 it drives a ViewBoundsNode: it receives from node.job,
 * then loops. While node.animator is set, each pass awaits a frame through u81.r(context).c and
 * calls updateContent, then receives from node.job again. Mode 0 never completes with Unit, and
 * invoke returns COROUTINE_SUSPENDED for it whatever m returns. In mode 1 it runs the t84 node's
 * PointerInputEventHandler q with the node as receiver and completes with Unit once that handler
 * returns.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PointerInputCoroutine(@JvmField val state: AbstractAction, completion: Continuation<Any?>?, @JvmField val mode: Byte) : m84(2, completion), ia1 {

    /**
     * Resume point: 1 after a channel receive, and 2 after a frame wait in mode 0 or after the
     * handler in mode 1.
     */
    @JvmField var label: Byte = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<Any?>?
        return when (mode.toInt()) {
            0 -> {
                (k(completion, scope) as PointerInputCoroutine).m(unit)
                COROUTINE_SUSPENDED
            }
            else -> (k(completion, scope) as PointerInputCoroutine).m(unit)
        }
    }

    override fun k(fd: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        return when (mode.toInt()) {
            // The copy keeps the mode, so state must be a ViewBoundsNode in mode 0 and a t84
            // otherwise, or the cast fails.
            0 -> PointerInputCoroutine(state as ViewBoundsNode, fd, 0)
            else -> PointerInputCoroutine(state as t84, fd, 1)
        }
    }

    override fun m(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val node = state as ViewBoundsNode
                // True when resuming after a receive, which skips the initial receive and enters
                // the loop directly.
                var resumedInLoop = false
                when (label.toInt()) {
                    0 -> ComposeUtils.throwOnFailure(o)
                    1 -> {
                        ComposeUtils.throwOnFailure(o)
                        resumedInLoop = true
                    }
                    2 -> {
                        ComposeUtils.throwOnFailure(o)
                        val pending = node.animator
                        if (pending != null) {
                            (pending as j03).updateContent()
                        }
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs on a fresh start and after a frame wait; a null job skips the receive.
                if (!resumedInLoop) {
                    val channel = node.job
                    if (channel != null) {
                        label = 1
                        if (sh0.receive(channel, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Loops until one of the awaited steps suspends
                while (true) {
                    // A null animator skips the frame wait and goes straight to the receive.
                    if (node.animator != null) {
                        val frame = pw0(16)
                        label = 2
                        val context = this.context
                        // label is set to 2 before the call, so the resume runs node.animator's updateContent()
                        // before waiting on the channel again.
                        if (u81.r(context).c(li(frame, 4), this) === suspended) {
                            // The loop is left only on suspension, so the return after it always
                            // reports COROUTINE_SUSPENDED.
                            break
                        }
                        val pending = node.animator
                        if (pending != null) {
                            (pending as j03).updateContent()
                        }
                    }
                    val channel = node.job
                    if (channel != null) {
                        label = 1
                        if (sh0.receive(channel, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            else -> {
                val node = state as t84
                when (label.toInt()) {
                    0 -> {
                        ComposeUtils.throwOnFailure(o)
                        val handler: PointerInputEventHandler = node.q
                        // Label 2 is set before the handler runs, so its suspension resumes into
                        // the branch that returns Unit.
                        label = 2
                        if (handler.invoke(node, this) === suspended) {
                            return suspended
                        }
                    }
                    // Resume path for both labels: it only rethrows a failure carried in o.
                    1, 2 -> ComposeUtils.throwOnFailure(o)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}

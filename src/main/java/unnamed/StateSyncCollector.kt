/*
 * The four constructor slots are untyped, and each mode casts them to its own types. The secondary
 * constructors fix the slot layout for modes 2 and 1. Modes 0 and other must be given matching
 * objects through the primary constructor, and a mismatched slot fails with a ClassCastException
 * at invoke.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.withContext

// Four coroutine bodies sharing one class, picked by [mode]:
// 0 animates a selection to a target, 1 applies a sharing command to a shared state flow,
// 2 forwards a pending event, any other mode runs a session and then removes a lifecycle observer.
class StateSyncCollector(
    private val owner: Any?,
    private val handler: Any?,
    private val state: Any?,
    private val callback: Any?,
    private val mode: Byte,
) : suspend (Any?) -> Unit {

    /**
     * In mode 2, owner is the event source, handler the action, state the pending holder and
     * callback the mapper.
     */
    constructor(
        source: EventSource,
        handler: suspend (Any?) -> Any?,
        mapper: (Event) -> Any?,
        pending: MutableState<Event?>,
    ) : this(source, handler, pending, mapper, 2)

    /**
     * In mode 1, handler is the upstream, state the shared flow and callback the value restored on
     * a reset.
     */
    constructor(
        upstream: Flow<*>,
        shared: SharedStateFlow,
        initialValue: Any?,
    ) : this(null, upstream, shared, initialValue, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?) {
        when (mode.toInt()) {
            0 -> {
                val target = owner
                val selection = handler as AnimatedSelection
                // If the target already matches, the method returns before any animation or
                // callback runs.
                if (target == selection.targetState.value) return
                val spec = (state as MutableState<*>).value as SelectionSpec
                selection.animateTo(target, spec)
                val onChanged = (callback as MutableState<*>).value as ((Any?) -> Any?)?
                onChanged?.invoke(selection.currentValue())
            }
            1 -> {
                val shared = state as SharedStateFlow
                when (arg as SharingCommand) {
                    // START suspends here while upstream is collected into the shared flow; STOP
                    // keeps the current value as it is.
                    SharingCommand.START -> (handler as Flow<*>).collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        // A reset needs a value to restore, so the no-value marker is rejected.
                        if (callback === SharingSymbols.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        shared.updateState(null, callback)
                    }
                }
            }
            2 -> {
                val pending = state as MutableState<Event?>
                val next = (owner as EventSource).next()
                // A newer event replaces the pending one without running the action. Only when the
                // source has nothing next is the pending event cleared, mapped and handed to the
                // action.
                if (next != null) {
                    pending.value = next
                } else {
                    val value = pending.value
                    if (value != null) {
                        pending.value = null
                        val action = handler as suspend (Any?) -> Any?
                        val mapped = (callback as (Event) -> Any?).invoke(value)
                        action.invoke(mapped)
                    }
                }
            }
            else -> {
                val observer = callback as LifecycleObserver
                val lifecycleOwner = state as LifecycleOwner
                val session = handler as Session
                // If a handle is set, it receives the session's current state before the work
                // starts.
                val handle = (owner as Ref.ObjectRef<*>).element as SessionHandle?
                if (handle != null) {
                    handle.state = FlowSupport.stateOf(session.value)
                }
                try {
                    val work = SessionWork(session)
                    val job = CoroutineContexts.jobOf(coroutineContext)
                    withContext(session.dispatcher, SessionLaunch(session, work, job, 1))
                } finally {
                    // The observer is removed whether the session work completes, fails or is
                    // cancelled.
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }
    }
}

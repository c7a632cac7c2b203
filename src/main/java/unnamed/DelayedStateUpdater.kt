/*
 * Coroutine body: invoke builds a fresh copy through k and starts it with m. Unless skip or
 * skipState holds, it waits on idleSource when activeState is false, and otherwise on the source
 * that selectedState picks, passing an hr4 update. The state byte records which call suspended, so
 * m can finish when resumed.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

// Suspends on one of three sources, chosen from the current state values.
class DelayedStateUpdater(
    @JvmField val skip: Boolean,
    @JvmField val idleSource: s61,
    @JvmField val selectedSource: s61,
    @JvmField val unselectedSource: s61,
    @JvmField val skipState: qm2,
    @JvmField val activeState: qm2,
    @JvmField val selectedState: qm2,
    @JvmField val firstState: qm2,
    @JvmField val secondState: qm2,
    completion: Continuation<Any?>?
) : m84(2, completion), ia1 {

    /**
     * 0 before the first run; 1 after the idle wait and 2 after the selected wait, and both end
     * with Unit on resume.
     */
    @JvmField var state: Byte = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as oe0
        return (k(o1 as Continuation<Any?>?, scope) as DelayedStateUpdater).m(Unit)
    }

    override fun k(fd: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        return DelayedStateUpdater(skip, idleSource, selectedSource, unselectedSource,
            skipState, activeState, selectedState, firstState, secondState, fd)
    }

    override fun m(o: Any?): Any? {
        val unit = Unit
        when (state.toInt()) {
            0 -> le1.N(o)
            1, 2 -> {
                le1.N(o)
                return unit
            }
            else -> {
                zd.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Either skip flag ends the body at once with Unit, so no source is run.
        if (!skip && !(skipState.value as Boolean)) {
            val active = activeState.value as Boolean
            val suspended = COROUTINE_SUSPENDED
            if (!active) {
                // Set before SourceRuns.g so that a suspended call resumes into the 1 branch and
                // returns Unit.
                state = 1
                if (SourceRuns.g(idleSource, 0, this, 3) !== suspended) return unit
            } else {
                val selected = selectedState.value as Boolean
                val source = if (selected) selectedSource else unselectedSource
                // hr4 receives the selected flag and both states. SourceRuns.f then gets the
                // chosen source, 8, that update and this frame.
                val update = hr4(selected, firstState, secondState)
                state = 2
                if (SourceRuns.f(source, 8, update, this) !== suspended) return unit
            }
            return suspended
        }
        return unit
    }
}

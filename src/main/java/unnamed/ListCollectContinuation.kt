/*
 * Drives two suspendable input routines as one state machine, picked by mode. Mode 0 awaits a
 * first change through w94.b, then reads events from the s84 scope and copies the a and c of one
 * pressed change into the og owner until nothing is pressed. Mode 1 awaits one change through
 * w94.d, hands its c to the u91 owner wrapped in sq2, then awaits a last change through w94.k. In
 * both modes, label records where m resumes and state carries the scope across each suspension.
 * invoke must therefore run, through k, before m is resumed.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * mode selects the routine, and owner must be an og for mode 0 and a u91 for any other mode.
 */
class ListCollectContinuation(
    val owner: Any?,
    completion: Continuation<Any?>?,
    val mode: Byte
) : im3(completion), ia1 {
    /**
     * Resume point for m: 0 starts, 1 follows the first await, and 2 follows each later await. Any
     * other value reports an error and returns null.
     */
    var label: Byte = 0
    /**
     * Holds the s84 scope while the routine is suspended. k seeds it with the value passed to
     * invoke, and mode 1 clears it before its last await.
     */
    var state: Any? = null

    /**
     * Both branches do the same thing: a fresh continuation from k is run from its first step with
     * Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        val fd = completion as Continuation<Any?>
        return when (mode.toInt()) {
            0 -> (k(fd, value) as ListCollectContinuation).m(unit)
            else -> (k(fd, value) as ListCollectContinuation).m(unit)
        }
    }

    /**
     * The owner cast follows mode, so an owner of the wrong type fails here with a
     * ClassCastException before any step runs.
     */
    override fun k(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (mode.toInt()) {
            0 -> {
                val next = ListCollectContinuation(owner as og, completion, 0)
                next.state = value
                next
            }
            else -> {
                val next = ListCollectContinuation(owner as u91, completion, 1)
                next.state = value
                next
            }
        }
    }

    override fun m(result: Any?): Any? {
        val pass = f33.Main
        val suspended = COROUTINE_SUSPENDED
        if (mode.toInt() == 0) {
            val tracker = owner as og
            val step = label.toInt()
            var outcome = result
            val scope: s84
            // Resuming at label 2 means result is the next e33 event, so control goes straight
            // into the loop.
            if (step == 2) {
                scope = state as s84
                le1.N(result)
            } else {
                if (step == 1) {
                    scope = state as s84
                    le1.N(result)
                } else if (step == 0) {
                    le1.N(result)
                    scope = state as s84
                    state = scope
                    // label is set before the call so that, if the call suspends, the resumed m
                    // takes the step 1 branch with the change as its result.
                    label = 1
                    outcome = w94.b(scope, this, 2)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    zd.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val down = outcome as l33
                // The first change fixes the tracked id (a) and its c on the owner before any
                // event is read.
                tracker.h = down.a
                tracker.b = down.c
                state = scope
                label = 2
                outcome = scope.a(pass, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Follows the tracked pointer while any pointer is still pressed
            do {
                val changes = (outcome as e33).a
                val pressed = ArrayList<l33>(changes.size)
                for (i in 0 until changes.size) {
                    val change = changes[i] as l33
                    if (change.d) {
                        pressed.add(change)
                    }
                }
                var tracked: l33? = null
                for (candidate in pressed) {
                    // A pressed change whose a matches the tracked id keeps that id tracked.
                    if (le1.s(candidate.a, tracker.h)) {
                        tracked = candidate
                        break
                    }
                }
                var current = tracked
                if (current == null) {
                    // If the tracked change is no longer pressed, another pressed change from
                    // w50.m0 takes over, so tracking moves on instead of stopping.
                    current = w50.m0(pressed) as l33?
                }
                if (current != null) {
                    tracker.h = current.a
                    tracker.b = current.c
                }
                // With nothing pressed, the owner's id is reset to -1 and the routine ends. b
                // keeps its last value.
                if (pressed.isEmpty()) {
                    tracker.h = -1L
                    return Unit
                }
                state = scope
                label = 2
                // A result returned without suspending loops straight back to be processed. A
                // suspension leaves label at 2, so the resume enters the loop.
                outcome = scope.a(pass, this)
            } while (outcome !== suspended)
            return suspended
        }

        val step = label.toInt()
        var outcome = result
        if (step == 2) {
            le1.N(result)
        } else {
            val scope: s84
            if (step == 1) {
                scope = state as s84
                le1.N(result)
            } else if (step == 0) {
                le1.N(result)
                scope = state as s84
                state = scope
                label = 1
                outcome = w94.d(scope, this)
                if (outcome === suspended) {
                    return suspended
                }
            } else {
                zd.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val down = outcome as l33
            // a() is called on the first change before the owner sees its c.
            down.a()
            val onDown = owner as u91
            onDown.invoke(sq2(down.c))
            // The scope is not needed after this last await, so state is dropped.
            state = null
            label = 2
            outcome = w94.k(scope, pass, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // The last await may give null, and then no a() call is made.
        val up = outcome as l33?
        if (up != null) {
            up.a()
        }
        return Unit
    }
}

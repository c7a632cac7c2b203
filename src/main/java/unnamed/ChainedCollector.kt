/*
 * Implements o41's g for four kinds of collector, picked by the currentW byte, and each reads
 * currentOuter and targetNode as a different pair of types. Mode 0 passes a value to a downstream
 * o41 unless it matches the value cached in an ij3. Mode 1 runs a predicate and throws d(this)
 * once it holds. Mode 2 keeps a list of open d61 interactions and publishes whether any remain to
 * a qm2. Any other mode tracks interactions on a qi node and launches work in an oe0 scope when
 * the newest one changes. The suspend g hands its continuation to the frame-taking g. Modes 2 and
 * above finish without suspending.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation

class ChainedCollector : o41 {
    /**
     * Selects the branch of g: the two typed constructors set 0 and 1, and any value other than 0,
     * 1 or 2 selects the interaction-animation branch.
     */
    @JvmField val currentW: Byte
    /**
     * Holds a downstream o41 in mode 0, a predicate ia1 in mode 1, a qm2 in mode 2 and an oe0
     * scope otherwise. Alongside it, targetNode is an ij3 cache in modes 0 and 1, an ArrayList in
     * mode 2 and a qi node otherwise.
     */
    @JvmField val currentOuter: Any?
    @JvmField val targetNode: Any?

    constructor(mapper: jp0, cache: ij3, downstream: o41) {
        // Mode 0: the cache keeps the last value passed on, and downstream receives each value
        // that gets through.
        this.currentW = 0
        this.targetNode = cache
        this.currentOuter = downstream
    }

    // The compiled form of g; the frames hp0 and z41 resume it.
    @JvmName("emitFrame")
    fun g(value: Any?, fd: Continuation<Any?>?): Any? {
        val mode = currentW
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val outer = currentOuter
        val target = targetNode
        when (mode.toInt()) {
            0 -> {
                // Forwards a value only when it differs from the previous one
                val ref = target as ij3
                // A frame of the right type whose label has its sign bit set is a resumption of
                // this same call, so clearing the bit restores the label. Any other continuation
                // gets a new hp0 that wraps it.
                val frame: hp0 = if (fd is hp0 && (fd.f and Int.MIN_VALUE) != 0) {
                    fd.f -= Int.MIN_VALUE
                    fd
                } else {
                    hp0(this, fd)
                }
                val result = frame.d
                when (frame.f) {
                    0 -> {
                        le1.N(result)
                        val previous = ref.b
                        // A stored value identical to oq1.t lets the value through without
                        // comparison; otherwise oq1.m(previous, value) must fail. With 5 stored,
                        // the values 5, 5, 7 forward only 7.
                        if (previous === oq1.t || !oq1.m(previous, value)) {
                            // The cache is updated and the label set to 1 before forwarding. If
                            // downstream suspends, the resume lands on label 1 and returns Unit
                            // without comparing again.
                            ref.b = value
                            frame.f = 1
                            if ((outer as o41).g(value, frame) === suspended) return suspended
                        }
                    }
                    1 -> le1.N(result)
                    else -> {
                        zd.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            1 -> {
                // Aborts the flow once the predicate holds, keeping the value that matched
                val frame: z41 = if (fd is z41 && (fd.e and Int.MIN_VALUE) != 0) {
                    // Same sign-bit check as in mode 0, here on z41's label e.
                    fd.e -= Int.MIN_VALUE
                    fd
                } else {
                    z41(this, fd)
                }
                var current = value
                var passed = frame.d
                when (frame.e) {
                    0 -> {
                        le1.N(passed)
                        val predicate = outer as ia1
                        // The value is saved in the frame before the predicate call because a
                        // resumed call brings a new parameter, and label 1 reads the value back
                        // from frame.g.
                        frame.g = current
                        frame.e = 1
                        passed = predicate.invoke(current, frame)
                        if (passed === suspended) return suspended
                    }
                    1 -> {
                        current = frame.g
                        le1.N(passed)
                    }
                    else -> {
                        zd.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The matching value is stored in the ij3 cache before the throw, so it stays
                // there after collection ends. A false result returns Unit and the flow goes on.
                if (passed as Boolean) {
                    (target as ij3).b = current
                    throw d(this)
                }
                return unit
            }
            2 -> {
                val interaction = value as qp1
                val list = target as ArrayList<Any?>
                // Only d61 and e61 change the list, and e61 removes the d61 it carries in a.
                // Adding A then B gives true; e61(A) leaves B, so the value stays true; e61(B)
                // empties the list and the qm2 becomes false.
                if (interaction is d61) {
                    list.add(interaction)
                } else if (interaction is e61) {
                    list.remove(interaction.a)
                }
                (outer as qm2).value = !list.isEmpty()
                return unit
            }
            else -> {
                val interaction = value as qp1
                val isPress = interaction is t53
                val node = target as qi
                // A t53 goes to node.Q0 when node.w is set, and to node.x.a otherwise. No layer is
                // created for it.
                if (isPress) {
                    if (node.w) {
                        node.Q0(interaction as t53)
                    } else {
                        node.x.a(interaction)
                    }
                } else {
                    val scope = outer as oe0
                    var layer = node.t
                    var targetValue = 0.0f
                    // The layer is built once from node.p and node.s, with an empty list, and kept
                    // in node.t, so later calls reuse the same list and last-top value.
                    if (layer == null) {
                        val flag = node.p
                        val provider = node.s
                        layer = d40()
                        layer.a = flag
                        layer.b = provider
                        layer.c = oq1.a(0.0f)
                        layer.d = ArrayList<Any?>()
                        fw.I(node)
                        node.t = layer
                    }
                    val active = layer.d as ArrayList<Any?>
                    // di1, d61 and js0 are added. ei1, e61 and ks0 remove the start they carry,
                    // and is0 removes its start too. Any other kind returns before any animation.
                    when (interaction) {
                        is di1 -> active.add(interaction)
                        is ei1 -> active.remove(interaction.a)
                        is d61 -> active.add(interaction)
                        is e61 -> active.remove(interaction.a)
                        is js0 -> active.add(interaction)
                        is ks0 -> active.remove(interaction.a())
                        is is0 -> active.remove(interaction.a())
                        else -> return unit
                    }
                    // Animate only when the most recent interaction changed
                    val top = w50.s0(active) as qp1?
                    if (!oq1.m(layer.e as qp1?, top)) {
                        if (top != null) {
                            // layer.b yields an en3: di1 targets its c, d61 its b and js0 its a.
                            // Any other top keeps the target at 0.
                            val targets = (layer.b as om0).invoke() as en3
                            val isFirstKind = top is di1
                            if (isFirstKind) {
                                targetValue = targets.c
                            } else if (top is d61) {
                                targetValue = targets.b
                            } else if (top is js0) {
                                targetValue = targets.a
                            }
                            var spec: nj4 = jn3.a
                            // di1 keeps jn3.a; d61 and js0 both use nj4(45, 0, lu0.b).
                            if (!isFirstKind) {
                                if (top is d61) {
                                    spec = nj4(45, 0, lu0.b)
                                } else if (top is js0) {
                                    spec = nj4(45, 0, lu0.b)
                                }
                            }
                            // sh0.A gets the scope, null, an f54 built from the layer, target and
                            // spec, and 3.
                            sh0.A(scope, null, f54(layer, targetValue, spec, null), 3)
                        } else {
                            // With no interaction left, the spec depends on the one that just
                            // ended: nj4 with 150 only when it was js0, and jn3.a otherwise.
                            val previous = layer.e as qp1?
                            var spec: nj4 = jn3.a
                            if (previous !is di1 && previous !is d61 && previous is js0) {
                                spec = nj4(150, 0, lu0.b)
                            }
                            sh0.A(scope, null, nx(layer, spec, null, 15), 3)
                        }
                        // Recorded so that the next call only launches work when the top differs
                        // from this one.
                        layer.e = top
                    }
                }
                return unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun g(value: Any?) {
        // If the frame-taking g returns COROUTINE_SUSPENDED, the caller suspends until the frame
        // resumes it; any other result completes the call at once.
        suspendCoroutineUninterceptedOrReturn<Unit> { g(value, it as Continuation<Any?>) }
    }

    constructor(targetNode: Any?, currentOuter: Any?, currentW: Byte) {
        this.currentW = currentW
        this.targetNode = targetNode
        this.currentOuter = currentOuter
    }

    /**
     * Mode 1: the predicate decides when to abort, and the cache receives the value that matched.
     */
    constructor(predicate: ia1, cache: ij3) {
        this.currentW = 1
        this.currentOuter = predicate
        this.targetNode = cache
    }
}

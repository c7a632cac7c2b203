/*
 * Coroutine body that passes the point (x, y) to uq3.b with target.d0 as one long and finishes
 * when that call does. invoke makes a fresh copy through k and runs m. The low half is masked with
 * 0xffffffff because a negative y's bits would otherwise sign-extend over x.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class FloatOffsetCoroutine(
    @JvmField val target: zq3,
    @JvmField val x: Float,
    @JvmField val y: Float,
    completion: Continuation<Any?>?
) : m84(2, completion), ia1 {

    @JvmField var started: Boolean = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as oe0
        return (k(o1 as Continuation<Any?>?, scope) as FloatOffsetCoroutine).m(Unit)
    }

    override fun k(fd: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        return FloatOffsetCoroutine(target, x, y, fd)
    }

    override fun m(o: Any?): Any? {
        if (started) {
            le1.N(o)
        } else {
            le1.N(o)
            // Both floats packed into one long: x in the high bits, y in the low bits
            val packed = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
            // started is set before the call, so a resumed m only checks its result and never
            // packs or calls twice. Example: x = 1.0f and y = 0.0f pack to 0x3F80000000000000.
            started = true
            val result = uq3.b(target.d0, packed, this)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

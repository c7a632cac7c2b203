// Stand-in for Compose UI's AwaitPointerEventScope, PointerEvent and PointerInputChange under their obfuscated names (s84, e33, l33), as ListCollectContinuation reads them: they are PointerEventScope, PointerEvent and MergedSeekEntry. s84.a(pass, continuation) is awaitPointerEvent(pass); e33.a the changes; l33.a the pointer id (and a() consume()), c the position, d pressed.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias s84 = PointerEventScope
typealias e33 = PointerEvent
typealias l33 = MergedSeekEntry

/** awaitPointerEvent(pass), called as compiled suspend code calls it; the plain dispatch has one pass. */
@Suppress("UNUSED_PARAMETER")
fun PointerEventScope.a(pass: f33, continuation: Continuation<Any?>): Any? =
    (suspend { awaitPointerEvent() }).startCoroutineUninterceptedOrReturn(continuation)

val PointerEvent.a: List<MergedSeekEntry>
    get() = changes

val MergedSeekEntry.a: Long
    get() = key

val MergedSeekEntry.c: Long
    get() = endPos

val MergedSeekEntry.d: Boolean
    get() = sync

/** consume(): the change is taken, so other detectors leave it. */
fun MergedSeekEntry.a() {
    consumed = true
}

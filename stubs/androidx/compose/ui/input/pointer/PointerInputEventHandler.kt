// Stand-in for Compose UI's PointerInputEventHandler (the block of Modifier.pointerInput) under its real name: a suspend function on a PointerEventScope, declared as compiled code calls it (the continuation last; COROUTINE_SUSPENDED when it waits).
package androidx.compose.ui.input.pointer

import kotlin.coroutines.Continuation
import unnamed.PointerEventScope

fun interface PointerInputEventHandler {
    fun invoke(scope: PointerEventScope, continuation: Continuation<Any?>): Any?
}

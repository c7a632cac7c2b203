// Stand-in for Compose foundation's TextFieldSelectionManager under its obfuscated name, as PasteSpanContinuation reads it: it is TextSelectionManager. g is the clipboard, h() editable, l() the value, c onValueChange, r(state) sets the handle state, a the undo manager's snapshot flag; t, f and i serve the smart-selection request (t awaits its turn, f the text and selection it reads, i the platform's behaviours).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.yield

typealias vc4 = TextSelectionManager

val TextSelectionManager.g: PlatformClipboard?
    get() = clipboard

fun TextSelectionManager.h(): Boolean = editable

fun TextSelectionManager.l(): TextFieldValueChange = value

val TextSelectionManager.c: kotlin.jvm.functions.Function1<Any?, Any?>
    @Suppress("UNCHECKED_CAST")
    get() = onValueChange as kotlin.jvm.functions.Function1<Any?, Any?>

fun TextSelectionManager.r(state: HandleState) = setHandleState(state)

val TextSelectionManager.a: UndoSnapshotState
    get() = undoManager

/** The wait before a smart-selection request: gives the work queued on the main thread its turn first (yield). */
fun TextSelectionManager.t(continuation: Continuation<Any?>): Any? =
    (suspend { yield() }).startCoroutineUninterceptedOrReturn(continuation)

/** The text and selection (a boxed TextRange) a smart-selection request reads: the field's current value. */
fun TextSelectionManager.f(): Pair<String, ce4> = Pair(value.value.text, ce4(value.selection))

val TextSelectionManager.i: y03?
    get() = selectionBehaviors

/** kotlin Pair's first and second under their obfuscated names. */
val Pair<*, *>.a: Any?
    get() = first

val Pair<*, *>.b: Any?
    get() = second

/** TextFieldValue's annotated text and selection under their obfuscated names. */
val TextFieldValueChange.a: StyledText
    get() = value

val TextFieldValueChange.b: Long
    get() = selection

/** UndoManager's forceNextSnapshot flag under its obfuscated name. */
var UndoSnapshotState.e: Boolean
    get() = dirty
    set(value) {
        dirty = value
    }

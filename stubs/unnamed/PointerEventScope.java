// Stand-in for Compose UI's PointerEventScope: the receiver of a pointer-input handler, through which it awaits pointer events (awaitPointerEvent, the continuation last, COROUTINE_SUSPENDED while it waits) and reads the size of its layout (a packed IntSize) and the event under way.
package unnamed;

public interface PointerEventScope {
    /** AwaitPointerEventScope.awaitPointerEvent(): suspends until the next PointerEvent. */
    Object awaitPointerEvent(kotlin.coroutines.Continuation<? super PointerEvent> continuation);

    /** The pointer-input node's layout size: width in the high 32 bits, height in the low. */
    long getSize();

    /** The event last delivered (currentEvent); null before the first. */
    PointerEvent getCurrentEvent();
}

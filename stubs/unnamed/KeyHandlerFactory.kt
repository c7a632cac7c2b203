// Stand-in for R8-merged key-event handlers bound to two callbacks and the focus manager, renamed; kind 2 (inferred from what it is bound to): a D-pad left key-down runs the first callback and moves focus left, a right one the second and moves focus right.
package unnamed

class KeyHandlerFactory(
    private val onFirst: ZeroArgFunction,
    private val onSecond: ZeroArgFunction,
    private val focusManager: FocusController,
    @JvmField val kind: Byte,
) : OneArgFunction {
    override fun invoke(event: Any?): Any {
        if (kind.toInt() != 2) throw UnsupportedOperationException("KeyHandlerFactory kind $kind")
        val keyEvent = (event as KeyEventHolder).event
        if (with(ComposeUtils2) { keyEvent.toKeyEventType() } != 2) return false
        return when (keyEvent.keyCode) {
            android.view.KeyEvent.KEYCODE_DPAD_LEFT -> { onFirst.invoke(); focusManager.moveFocus(3); true }
            android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> { onSecond.invoke(); focusManager.moveFocus(4); true }
            else -> false
        }
    }
}

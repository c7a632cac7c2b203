/*
 * Holds a busy flag that starts false, a ready flag that starts true, and a layout helper that
 * execute renders, doing nothing when the helper is null.
 */
package unnamed

class SessionGate(@JvmField val host: MediaFrame) {
    @JvmField val busy: BooleanState = CommonUtil.mutableStateOf(false)
    @JvmField val ready: BooleanState = CommonUtil.mutableStateOf(true)
    val intents: SwitchLayoutHelper? = SwitchLayoutHelper(
        host, 4,
        intArrayOf(5, 13).copyOf(2),
        SwitchFunction(this, 5)
    )

    suspend fun execute() {
        intents?.renderLayout()
    }
}

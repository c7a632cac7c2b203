// Stand-in for the restart lambda of ComposeUtils2.UpdateStatusContent (R8-merged kind 0), renamed: compose it again with the same arguments.
package unnamed

class UpdateStatusContentRestart(
    private val pendingUpdate: PendingUpdate,
    private val status: PendingUpdateSource,
    private val onClick: ZeroArgFunction,
    private val onLongPress: ZeroArgFunction,
    private val onDismiss: ZeroArgFunction,
    private val changed: Int,
    @JvmField val kind: Byte,
) : TwoArgFunction {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ComposeUtils2.UpdateStatusContent(pendingUpdate, status, onClick, onLongPress, onDismiss, composer as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

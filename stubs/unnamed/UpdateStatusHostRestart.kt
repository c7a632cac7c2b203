// Stand-in for the restart lambdas of ComposeUtils2.UpdateStatusHost (R8-merged kinds 0 and 1, one for each way out of the body), renamed: compose it again with the same arguments.
package unnamed

class UpdateStatusHostRestart(
    private val error: StateValue,
    private val status: StateValue,
    private val onClick: ZeroArgFunction,
    private val onLongPress: ZeroArgFunction,
    private val onDismiss: ZeroArgFunction,
    private val changed: Int,
    @JvmField val kind: Byte,
) : TwoArgFunction {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ComposeUtils2.UpdateStatusHost(error, status, onClick, onLongPress, onDismiss, composer as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

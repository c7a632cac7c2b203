// Stand-in for the restart lambdas of ComposeUtils2.UpdateStatusText (R8-merged kinds 0 and 1, one for each way out of the body), renamed: compose it again with the same status.
package unnamed

class UpdateStatusTextRestart(private val status: PendingUpdateSource, private val changed: Int, @JvmField val kind: Byte) : TwoArgFunction {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ComposeUtils2.UpdateStatusText(status, composer as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

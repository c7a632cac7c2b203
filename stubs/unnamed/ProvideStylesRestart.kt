// Stand-in for the restart lambda of ComposeUtils2.ProvideColorAndTextStyle, renamed: compose it again with the same arguments.
package unnamed

class ProvideStylesRestart(
    private val color: Long,
    private val textStyle: TextStyle,
    private val content: TwoArgFunction,
    private val changed: Int,
) : TwoArgFunction {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ComposeUtils2.ProvideColorAndTextStyle(color, textStyle, content, composer as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

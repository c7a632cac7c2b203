package unnamed

/*
 * The connection guide's content lambdas whose bodies the first commit lacks, written plainly from their arguments
 * with the guide's own composables.
 */

/** The status circle's icon: an empty box (the icon is a drawing). */
class StatusIconBlock(val serverState: ServerState, val accentColor: Long) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        BoxLayout.box(ModifierChain.EMPTY, p0 as Composer, 0)
        return Unit
    }
}

/** The status card's content: the state row, then the PIN digits. */
class StatusContent : TwoArgFunction {
    val serverState: ServerState
    val title: String
    val pinRequired: Boolean
    val pinCode: Int
    val subtitle: String?
    val color: Long

    constructor(serverState: ServerState, title: String, pinRequired: Boolean, pinCode: Int, subtitle: String?, color: Long) {
        this.serverState = serverState; this.title = title; this.pinRequired = pinRequired; this.pinCode = pinCode
        this.subtitle = subtitle; this.color = color
    }

    constructor(serverState: ServerState, title: String, subtitle: String?, color: Long, pinRequired: Boolean, pinCode: Int) :
        this(serverState, title, pinRequired, pinCode, subtitle, color)

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val styles = ComposeUtils.currentTypography(composer)
        ConnectScreenKt.ServerStatusWithDevice(serverState, title, subtitle, color, styles.statusTitle, null, composer, 0, 32)
        ConnectScreenKt.PinDigitBoxes(serverState == ServerState.RUNNING, if (pinRequired) pinCode else -1, styles.headline, true,
            composer, 0, 0)
        return Unit
    }
}

/** The status card's label: the state row in the given style. */
class ReceiverStatusLabel(val serverState: ServerState, val title: String, val subtitle: String?, val color: Long,
    val textStyle: TextStyle) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        ConnectScreenKt.ServerStatusWithDevice(serverState, title, subtitle, color, textStyle, null, p0 as Composer, 0, 32)
        return Unit
    }
}

/** The detail card: the state row, the PIN digits and the connection steps. */
class ReceiverStatusDetail(val wideLayout: Boolean, val title: String, val pinRequired: Boolean, val serverState: ServerState,
    val subtitle: String?, val color: Long, val titleStyle: TextStyle, val pinCode: Int, val pinStyle: TextStyle) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        ConnectScreenKt.ServerStatusWithDevice(serverState, title, subtitle, color, titleStyle, null, composer, 0, 32)
        ConnectScreenKt.PinDigitBoxes(serverState == ServerState.RUNNING, if (pinRequired) pinCode else -1, pinStyle, true,
            composer, 0, 0)
        ConnectScreenKt.CastMethodSteps(title, pinRequired, null, wideLayout, composer, 0, 4)
        return Unit
    }
}

/** A step circle's number. */
class StepContent(val stepNumber: Int) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        MainScreenParts.label(stepNumber.toString(), ModifierChain.EMPTY, p0 as Composer)
        return Unit
    }
}

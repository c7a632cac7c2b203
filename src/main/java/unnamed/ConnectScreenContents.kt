package unnamed

/*
 * The connection guide's content lambdas, written plainly from their arguments with the guide's own composables.
 */

/** The status circle's icon: an empty box (the icon is a drawing). */
class StatusIconBlock(val serverState: ServerState, val accentColor: Long) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        BoxLayout.box(ModifierChain.EMPTY, p0 as Composer, 0)
        return Unit
    }
}

/** The status card's label (a card's ColumnScope content): the state row in the given style. */
class ReceiverStatusLabel(val serverState: ServerState, val title: String, val subtitle: String?, val color: Long,
    val textStyle: TextStyle) : Function3Like {
    override fun invoke(scope: Any?, p0: Any?, p1: Any?): Any? {
        ConnectScreenKt.ServerStatusWithDevice(serverState, title, subtitle, color, textStyle, null, p0 as Composer, 0, 32)
        return Unit
    }
}

/**
 * The detail card (a card's ColumnScope content): the state row, the PIN digits and the connection steps, as the
 * column body of CastScreenContent lays them out.
 */
class ReceiverStatusDetail(val wideLayout: Boolean, val title: String, val pinRequired: Boolean, val serverState: ServerState,
    val subtitle: String?, val color: Long, val titleStyle: TextStyle, val pinCode: Int, val pinStyle: TextStyle) : Function3Like {
    override fun invoke(scope: Any?, p0: Any?, p1: Any?): Any? =
        CastScreenContent(serverState, title, subtitle, color, pinRequired, pinCode).invoke(scope, p0, p1)
}

/** A step circle's number. */
class StepContent(val stepNumber: Int) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        MainScreenParts.label(stepNumber.toString(), ModifierChain.EMPTY, p0 as Composer)
        return Unit
    }
}

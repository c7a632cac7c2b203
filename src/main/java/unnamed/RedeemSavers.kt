package unnamed

// The redeem screen's saver functions (written for the missing classes from RedeemScreenKt's use): a Saver's save
// (scope, value) -> saveable and restore (saveable) -> value, in pairs: SaveLambda 29 with RestoreLambda 14 (the screen's
// saver: the value as it is) and SocketOptions 0 with RestoreLambda 17 (the typed code: its text, then a state again).

class SaveLambda(val kind: Byte) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? = p1
}

class SocketOptions(val kind: Byte) : TwoArgFunction {
    override fun invoke(p0: Any?, p1: Any?): Any? = (p1 as MutableStateHolder).value
}

class RestoreLambda(val kind: Byte) : OneArgFunction {
    override fun invoke(p0: Any?): Any? = if (kind.toInt() == 17) StateFactory.mutableStateOf(p0) else p0
}

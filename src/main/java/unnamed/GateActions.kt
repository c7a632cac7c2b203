package unnamed

/** A tap on the gate (kind 0). */
class GateClickAction(val gate: ControllerHolder?, val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? {
        gate?.onClick()
        return Unit
    }
}

/** While composed with these keys, the gate is up when visible in purchase mode; leaving takes it down. */
class GateVisibilityEffect(val visible: Boolean, val purchaseMode: Boolean, val gate: ControllerHolder) : OneArgFunction {
    override fun invoke(obj: Any?): Any? {
        gate.shown.value = visible && purchaseMode
        return object : Action {
            override fun run() {
                gate.shown.value = false
            }
        }
    }
}

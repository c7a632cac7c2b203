// Stand-in for an R8-merged bundle of state lambdas, renamed; kind 11 takes a (pending, current, enabled) Triple from
// SnapshotLambda kind 0 and, while enabled, hands a pending value that is not the current one to the callback the
// target state holds (the option list's onSelected, kept up to date by rememberUpdatedState).
package unnamed

class StateLambda(private val target: StateValue, private val kind: Byte) : OneArgFunction {
    override fun invoke(value: Any?): Any? {
        val (pending, current, enabled) = value as Triple<*, *, *>
        if (pending != null && enabled == true && pending != current) {
            (target.value as OneArgFunction).invoke(pending)
        }
        return Unit
    }
}

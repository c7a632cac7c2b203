// Stand-in for an R8-merged bundle of snapshot-reading lambdas, renamed; kind 0 reads three states and gives their
// values as a Triple (first, second, third), so a snapshot flow over it changes when any of them does.
package unnamed

class SnapshotLambda(
    private val first: StateValue,
    private val second: StateValue,
    private val third: StateValue,
    private val kind: Byte,
) : ZeroArgFunction {
    override fun invoke(): Any? = Triple(first.value, second.value, third.value)
}

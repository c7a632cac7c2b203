// Stand-in for a renamed grab-bag of Compose runtime/UI helpers as ComposeUtils2 names them (collectAsState, stringResource, roundToInt); shared helper, each member stands alone.
package unnamed

object ComposeRuntimeHelpers {
    /** collectAsState of a state: a State is already read through the snapshot, so it is its own collected state. */
    @JvmStatic
    fun collectAsState(state: StateValue, composer: Composer, changed: Int): StateValue = state

    /** stringResource(id, args). */
    @JvmStatic
    fun formatString(id: Int, formatArgs: Array<Any?>, composer: Composer): String = MapUtil.stringResource(id, formatArgs, composer)

    /** stringResource(id). */
    @JvmStatic
    fun stringOf(id: Int, composer: Composer): String = MapUtil.stringResource(id, composer)

    /** kotlin's Float.roundToInt: NaN fails, the rest rounds half up and saturates. */
    @JvmStatic
    fun roundToInt(value: Float): Int {
        require(!value.isNaN()) { "Cannot round NaN value." }
        return Math.round(value)
    }
}

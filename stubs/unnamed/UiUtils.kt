// Stand-in for a renamed grab-bag of Compose UI helpers as ComposeUtils2 names them (roundToInt, Color.toArgb, Modifier.onKeyEvent); shared helper, each member stands alone.
package unnamed

object UiUtils {
    @JvmStatic
    fun roundToInt(value: Float): Int = ComposeRuntimeHelpers.roundToInt(value)

    /** A packed Color to an ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = ColorKt.argbOf(color)

    /** Modifier.onKeyEvent(handler). */
    @JvmStatic
    fun applyModifier(modifier: ModifierChain, handler: OneArgFunction): ModifierChain = ColorKt.Q(modifier, handler)
}

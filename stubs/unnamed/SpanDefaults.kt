// Stand-in for Compose UI text's span style defaults (resolveSpanStyleDefaults), renamed: black text, 14 sp, no letter spacing, a transparent background.
package unnamed

object SpanDefaults {
    /** The text colour: black (a packed Color). */
    @JvmField
    val foreground: Any = Color(Color.b)

    /** 14 sp (a packed TextUnit). */
    @JvmField
    val fontSize: Long = 0x100000000L or (14f.toRawBits().toLong() and 0xffffffffL)

    /** 0 sp. */
    @JvmField
    val letterSpacing: Long = 0x100000000L

    /** Color.Transparent. */
    @JvmField
    val background: Long = 0L
}

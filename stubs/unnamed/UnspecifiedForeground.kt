// Stand-in for Compose UI text's TextForegroundStyle.Unspecified, renamed: a span style that sets no text colour or brush.
package unnamed

object UnspecifiedForeground {
    @JvmField
    val instance: Any = this

    override fun toString() = "TextForegroundStyle.Unspecified"
}

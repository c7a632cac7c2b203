// Stand-in for Compose UI text's paragraph style defaults, renamed: start alignment (TextAlign 5) and an unspecified line height.
package unnamed

object ParagraphDefaults {
    @JvmField
    val alignment: Int = 5

    @JvmField
    val lineHeight: Long = TextUnits.unspecified
}

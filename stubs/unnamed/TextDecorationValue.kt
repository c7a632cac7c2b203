// Stand-in for Compose UI text's TextDecoration, renamed: a mask of lines drawn with the text (0 none, 1 underline, 2 line-through).
package unnamed

data class TextDecorationValue(@JvmField val mask: Int) {
    companion object {
        @JvmField
        val none = TextDecorationValue(0)

        /** None, Underline and LineThrough under their obfuscated names. */
        @JvmField
        val b = none

        @JvmField
        val c = TextDecorationValue(1)

        @JvmField
        val d = TextDecorationValue(2)
    }
}

// Stand-in for Compose UI text's FontWeight.Normal as a span style's fallback, renamed: weight 400.
package unnamed

object FontWeightValue {
    @JvmField
    val normal: FontWeight = FontWeight.Normal
}

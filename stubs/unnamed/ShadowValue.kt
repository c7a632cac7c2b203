// Stand-in for Compose UI graphics' Shadow as a span style holds it, renamed: colour (packed), offset (two packed floats) and blur radius (none: black, no offset, no blur).
package unnamed

data class ShadowValue(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
    companion object {
        @JvmField
        val none = ShadowValue(Color.Black, 0L, 0f)
    }
}

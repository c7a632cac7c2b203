// Stand-in for Compose UI text's TextGeometricTransform, renamed: the horizontal scale and skew of glyphs (none: 1 and 0).
package unnamed

data class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float) {
    companion object {
        @JvmField
        val none = GeometricTransform(1f, 0f)
    }
}

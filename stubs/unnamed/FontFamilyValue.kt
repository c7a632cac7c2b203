// Stand-in for Compose UI text's FontFamily.Default as a span style's fallback, renamed: the platform default family.
package unnamed

object FontFamilyValue {
    @JvmField
    val fallback: FontFamily = GenericFontFamilies.defaultResolver
}

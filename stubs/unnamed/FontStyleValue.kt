// Stand-in for Compose UI text's FontStyle, renamed: 0 normal, 1 italic.
package unnamed

data class FontStyleValue(@JvmField val value: Int)

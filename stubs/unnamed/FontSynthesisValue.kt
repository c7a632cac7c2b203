// Stand-in for Compose UI text's FontSynthesis, renamed: which of weight and style the platform may synthesize (0 none, 1 weight, 2 style, 65535 all).
package unnamed

data class FontSynthesisValue(@JvmField val value: Int)

// Stand-in for Compose UI text's BaselineShift, renamed: the baseline's shift as a multiplier of the ascent (0 none).
package unnamed

data class BaselineShiftValue(@JvmField val multiplier: Float)

// Stand-in for Compose foundation's scroll request that BackgroundActionRunner kind 3 carries out, renamed: the offset to scroll by (packed as Offset) and whether the direction is reversed.
package unnamed

class ScrollRequest(@JvmField val offset: Long, @JvmField val reversed: Boolean)

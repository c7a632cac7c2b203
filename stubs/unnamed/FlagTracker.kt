// Stand-in for a Compose material node that tracks which interactions are under way, renamed: flagState holds them as
// bits (focus 1, hover 2, drag 4).
package unnamed

class FlagTracker {
    @JvmField val flagState = MutableStateHolder(0)
}

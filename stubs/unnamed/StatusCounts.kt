// Stand-in for the counts of items by status (active, exhausted, expired) that CoroutineTask kind 0 publishes.
package unnamed

data class StatusCounts(@JvmField val active: Int, @JvmField val exhausted: Int, @JvmField val expired: Int)

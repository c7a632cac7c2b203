// Stand-in for an item with a status string (ACTIVE, EXHAUSTED, EXPIRED...) that CoroutineTask kind 0 counts.
package unnamed

data class StatusItem(@JvmField val status: String)

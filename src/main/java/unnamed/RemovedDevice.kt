package unnamed

/** A device the user removed from the account: its id, and whether this removal did it (false: it was gone already). */
data class RemovedDevice(val id: Long, val wasRemoved: Boolean)

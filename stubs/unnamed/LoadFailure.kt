// Stand-in for a repository load the server refused: its reason.
package unnamed

data class LoadFailure(@JvmField val reason: String?) : LoadResult()

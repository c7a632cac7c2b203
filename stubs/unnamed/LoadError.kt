// Stand-in for a repository load that failed with an error (no answer).
package unnamed

data class LoadError(@JvmField val error: Throwable) : LoadResult()

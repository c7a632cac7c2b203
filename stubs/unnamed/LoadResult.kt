// Stand-in for the outcome of a repository load: success with the items, a failure answer, or an error.
package unnamed

sealed class LoadResult

// Stand-in for a successful repository load: the items loaded.
package unnamed

data class LoadSuccess(@JvmField val items: List<Any?>) : LoadResult()

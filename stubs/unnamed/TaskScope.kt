// Stand-in for kotlinx.coroutines' CoroutineScope (a coroutine body's receiver) under the name the merged coroutine bundles use: it is the real CoroutineScope.
package unnamed

typealias TaskScope = kotlinx.coroutines.CoroutineScope

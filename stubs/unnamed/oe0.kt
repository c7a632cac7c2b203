// Stand-in for kotlinx.coroutines' CoroutineScope under R8's name: the real CoroutineScope.
package unnamed

typealias oe0 = kotlinx.coroutines.CoroutineScope

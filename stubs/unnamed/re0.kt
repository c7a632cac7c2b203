// Stand-in for kotlinx.coroutines' CoroutineStart under R8's name: it is the real CoroutineStart.
package unnamed

typealias re0 = kotlinx.coroutines.CoroutineStart

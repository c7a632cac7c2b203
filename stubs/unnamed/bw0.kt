// Stand-in for kotlin's EmptyCoroutineContext under R8's holder name: a is the real EmptyCoroutineContext.
package unnamed

object bw0 {
    @JvmField
    val a: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

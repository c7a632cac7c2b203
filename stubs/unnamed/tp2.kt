// Stand-in for kotlinx.coroutines' Dispatchers under R8's name: b is the IO dispatcher (blocking calls).
package unnamed

object tp2 {
    @JvmField
    val b: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}

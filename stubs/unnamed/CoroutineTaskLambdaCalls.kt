// Stand-in for the library members as CoroutineTaskLambda names them (R8's names): Mutex.unlock is release,
// DisposableHandle.dispose is release, a boxed Long's value is millis; AnyDebounce is DebounceCollector over any value.
package unnamed

typealias AnyDebounce = DebounceCollector<Any?>

fun kotlinx.coroutines.sync.Mutex.release(owner: Any?) = unlock(owner)

fun kotlinx.coroutines.DisposableHandle.release() = dispose()

val Long.millis: Long
    get() = this

// Stand-in for kotlinx.coroutines' Dispatchers under the name BackgroundActionRunner uses: worker is the Default (background work) dispatcher.
package unnamed

object DispatcherRegistry {
    @JvmField
    val worker: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}

// Stand-in for kotlin's CoroutineSingletons under the name the merged coroutine bundles use: COROUTINE_SUSPENDED is the real marker.
package unnamed

object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

// Stand-in for kotlinx.coroutines' StateFlowImpl members under R8's names: k is updateState (a null expected value sets unconditionally), j is setValue.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.k(expected: T?, value: T): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected, value)
    }

fun <T> MutableStateFlow<T>.j(value: T) {
    this.value = value
}

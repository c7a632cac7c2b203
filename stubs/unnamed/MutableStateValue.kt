// Stand-in for Compose runtime's ProduceStateScopeImpl, renamed: a produceState producer's scope (its coroutine
// context) over the produced state, whose value it sets.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class MutableStateValue(private val state: MutableStateHolder, override val coroutineContext: CoroutineContext) : CoroutineScope {
    fun setValue(value: Any?) {
        state.setValue(value)
    }
}

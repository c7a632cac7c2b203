// Stand-in for kotlinx.coroutines' ReadonlyStateFlow/ReadonlySharedFlow field that holds the wrapped flow, under the name compiled code reads (collector): a flow itself, as asStateFlow()/asSharedFlow() collect the same values.
package unnamed

import kotlinx.coroutines.flow.Flow

/** The flow that a read-only state or shared flow wraps; for any flow, the flow itself. */
val <T> Flow<T>.collector: Flow<T>
    get() = this

/** The same wrapped flow under the name CoroutineTaskLambda reads (flow). */
val <T> Flow<T>.flow: Flow<T>
    get() = this

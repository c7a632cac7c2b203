// Stand-in for kotlinx's read-only shared flow view (MutableSharedFlow.asSharedFlow()), renamed.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The owner's event flow seen read-only: collectors get what the owner emits, none can emit. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SharedEvents<T>(flow: MutableSharedFlow<T>) : SharedFlow<T> by flow

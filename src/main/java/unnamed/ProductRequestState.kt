package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A product request's state, as RefInvoker kinds 0 and 1 use it: the scope its background sync (ProductSync kind 1,
 * running sync) is launched in, and the overlay state (an OverlayState) that dismissing resets to idle unless the
 * purchase completed.
 */
class ProductRequestState(
    @JvmField val scope: CoroutineScope,
    @JvmField val state: MutableState,
    @JvmField val sync: suspend () -> Unit,
)

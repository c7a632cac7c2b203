package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Suspend bodies of the membership sync (written for the missing class; kind chooses the body). 5: the heartbeat loop's
 * sync window (RetryLoop): waits for an ask for a heartbeat now, which ends the window so the loop beats at once.
 * 1: the admin product list's background sync (FetchProductsCoroutine 1 and RefInvoker 0): fetches it (FetchProductsCoroutine 0) off the
 * main thread and keeps the answer in the request state.
 */
class ProductSync private constructor(private val config: RetryConfig?, private val request: ProductRequestState?, val kind: Byte) :
    suspend (Any?) -> Any? {

    constructor(config: RetryConfig, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) : this(config = config, request = null, kind = kind)

    constructor(request: ProductRequestState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) : this(config = null, request = request, kind = kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? =
        when (kind.toInt()) {
            5 -> config!!.requests.first()
            1 -> {
                val fetch = FetchProductsCoroutine(request!!, null, 0) as suspend CoroutineScope.() -> Any?
                request.products.value = withContext(Dispatchers.IO, fetch) as ErrorModel
                Unit
            }
            else -> throw IllegalStateException("ProductSync kind $kind")
        }
}

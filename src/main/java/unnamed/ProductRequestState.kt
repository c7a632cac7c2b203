package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The admin product list's request state (written for the missing class from FetchProductsCoroutine's and RefInvoker's
 * use): the client, the device id and the secret its calls are signed with, the scope its background sync (ProductSync
 * kind 1) runs in, the last answer (the products, the server's refusal or a failure; null until one came), and the
 * overlay state (an OverlayState) that dismissing (RefInvoker kind 1) resets to idle unless the purchase completed.
 */
class ProductRequestState(
    @JvmField val apiClient: ProductApiClient,
    @JvmField val deviceId: Long,
    @JvmField val token: String,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val products = MutableStateFlow<ErrorModel?>(null)
    @JvmField val state: MutableState = MutableValueFlow(IdleState.INSTANCE)
}

/** The billing client as the admin product calls hold it (written for the missing class from FetchProductsCoroutine's use). */
class ProductApiClient(@JvmField val api: BillingApiClient)

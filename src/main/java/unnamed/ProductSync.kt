package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The product request's background sync as a suspend block for launch (R8 bundle by kind; kind 1 is the one RefInvoker
 * kind 0 and FetchProductsCoroutine launch): it runs the request state's sync.
 */
class ProductSync(
    @JvmField val requestState: ProductRequestState,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        check(kind.toInt() == 1) { "ProductSync kind $kind is not written" }
        val block: suspend () -> Unit = { requestState.sync() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * Suspend bodies of the membership sync (written for the missing class; kind chooses the body). 5: the heartbeat loop's
 * sync window (RetryLoop): waits for an ask for a heartbeat now, which ends the window so the loop beats at once.
 */
class ProductSync private constructor(private val config: RetryConfig?, val kind: Byte) : suspend (Any?) -> Any? {

    constructor(config: RetryConfig, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) : this(config as RetryConfig?, kind)

    override suspend fun invoke(scope: Any?): Any? =
        when (kind.toInt()) {
            5 -> config!!.requests.first()
            else -> throw IllegalStateException("ProductSync kind $kind")
        }
}

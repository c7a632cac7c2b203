package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The follow-up RedeemCodeContinuation launches after a redeem whose outcome the device may not know yet: kind 0 after
 * a code_already_redeemed that counts as success (the earlier try went through), kind 1 after a network failure (the
 * call may have reached the server). Both refresh the account, so that a membership the redeem granted shows.
 */
class RedeemFollowUpContinuation(
    @JvmField val repository: RedeemCodeRepository,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : m84(2, completion), ia1 {
    @JvmField var started: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        (k(completion as Continuation<Any?>?, value) as RedeemFollowUpContinuation).m(Unit)

    override fun k(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        RedeemFollowUpContinuation(repository, completion, kind)

    override fun m(result: Any?): Any? {
        le1.N(result)
        if (!started) {
            started = true
            if (repository.accountSync.refresh(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}

/*
 * Redeems a code as a retrying coroutine and publishes the outcome to the repository's UI state.
 * It first posts RedeemLoading and runs a RedeemCallContinuation through the dispatcher. It
 * repeats the call while the error code is redeem_unavailable, pausing for each entry of
 * retryDelays in turn. Then it may refresh the account, tracks a success event and maps the final
 * result to a UI state. After that it sets or clears a cooldown deadline and may launch follow-up
 * work in scope. The fields save the locals across each suspension, and label picks the step where
 * m resumes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class RedeemCodeContinuation(
    val repository: RedeemCodeRepository,
    val code: String,
    completion: Continuation<Any?>?,
) : m84(2, completion), ia1 {
    /**
     * Saved copies of locals so that m can rebuild its state after any suspension.
     */
    var result: RedeemResult? = null
    var delays: LongArray? = null
    /**
     * Holds the attempt index during retries, but at labels 4 and 5 it holds the already-redeemed
     * flag (0 or 1).
     */
    var index: Int = 0
    var attempts: Int = 0
    var delay: Long = 0L
    /**
     * Resume points: 0 start, 1 after the first call, 2 after a pause, 3 after a retry call, 4
     * after the error refresh and 5 after the success refresh. Any other value is an error.
     */
    var label: Byte = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (k(completion as Continuation<Any?>, value) as RedeemCodeContinuation).m(Unit)
    }

    override fun k(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // value is ignored, and each run starts from label 0 with the same repository and code.
        return RedeemCodeContinuation(repository, code, completion)
    }

    override fun m(outcome: Any?): Any? {
        val scope = repository.scope
        val accountSync = repository.accountSync
        val dispatcher = repository.dispatcher
        val uiState = repository.uiState
        val step = label.toInt()
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        var alreadyRedeemed = 0
        var result: RedeemResult? = null
        var delays: LongArray? = null
        var attempt = 0
        var attemptCount = 0
        // 0: retry loop, 1: success tracking, 2: publishing the state
        var phase = 0

        if (step == 0 || step == 1) {
            val first: Any?
            if (step == 0) {
                le1.N(outcome)
                uiState.k(null, RedeemLoading)
                // The first call uses mode 1; every retry uses mode 0.
                val call = RedeemCallContinuation(repository, code, null, 1)
                label = 1
                first = sh0.X(dispatcher, call, this)
                if (first === suspended) {
                    return suspended
                }
            } else {
                le1.N(outcome)
                first = outcome
            }
            result = first as RedeemResult
            delays = RedeemCodeRepository.retryDelays
            attempt = 0
            // At most three retries. delays is indexed by attempt, so it must hold at least three
            // entries.
            attemptCount = 3
        } else if (step == 2 || step == 3) {
            attemptCount = this.attempts
            val previous = this.index
            delays = this.delays
            val next: Any?
            if (step == 2) {
                // Resuming after a pause: the call is made here because the loop's own call was
                // never reached.
                val pause = this.delay
                le1.N(outcome)
                val call = RedeemCallContinuation(repository, code, null, 0)
                this.result = null
                this.delays = delays
                this.index = previous
                this.attempts = attemptCount
                this.delay = pause
                label = 3
                next = sh0.X(dispatcher, call, this)
                if (next === suspended) {
                    return suspended
                }
            } else {
                le1.N(outcome)
                next = outcome
            }
            result = next as RedeemResult
            // The finished retry counts as done, so the loop resumes at the next index.
            attempt = previous + 1
        } else if (step == 4 || step == 5) {
            alreadyRedeemed = this.index
            result = this.result
            le1.N(outcome)
            phase = if (step == 4) 1 else 2
        } else {
            zd.i("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        if (phase == 0) {
            // Retries after each delay while the redeem is reported as unavailable
            while (attempt < attemptCount) {
                val pause = delays!![attempt]
                // Any result other than a redeem_unavailable error ends retries early. Example:
                // unavailable, unavailable, then success stops after two retries with the success.
                if (result !is RedeemError || result.code != "redeem_unavailable") {
                    break
                }
                // Every local is stored before suspending so that labels 2 and 3 can rebuild the
                // loop state.
                this.result = null
                this.delays = delays
                this.index = attempt
                this.attempts = attemptCount
                this.delay = pause
                label = 2
                if (fw.z(pause, this) === suspended) {
                    return suspended
                }
                val call = RedeemCallContinuation(repository, code, null, 0)
                this.result = null
                this.delays = delays
                this.index = attempt
                this.attempts = attemptCount
                this.delay = pause
                label = 3
                val retried = sh0.X(dispatcher, call, this)
                if (retried === suspended) {
                    return suspended
                }
                result = retried as RedeemResult
                attempt++
            }

            val isError = result is RedeemError
            // A code that failed on the network before may already have gone through
            alreadyRedeemed = if (isError && (result as RedeemError).code == "code_already_redeemed" &&
                code == repository.unconfirmedCode
            ) 1 else 0
            // unconfirmedCode is kept only after a network failure, so a later run with the same
            // code can treat code_already_redeemed as success.
            repository.unconfirmedCode = if (result !is RedeemNetworkFailure) null else code
            if (alreadyRedeemed == 0 && isError) {
                val errorCode = (result as RedeemError).code
                // These two errors, when not matched to the unconfirmed code, trigger an account
                // refresh before the state is published. index saves the flag 0 for label 4.
                if (errorCode == "redeem_unavailable" || errorCode == "code_already_redeemed") {
                    this.result = result
                    this.delays = null
                    this.index = alreadyRedeemed
                    label = 4
                    val refreshed = accountSync.refresh(this)
                    if ((if (refreshed !== suspended) unit else refreshed) === suspended) {
                        return suspended
                    }
                }
            }
            phase = 1
        }

        if (phase == 1) {
            // Only a success reaches analytics and the second refresh. At label 4 the result is an
            // error, so this block is skipped.
            if (result is RedeemSuccess) {
                val analytics = repository.analytics
                val durationDays = result.durationDays
                val properties = n92()
                properties.put("source", EventStringValue("membership"))
                if (result.isMembership) {
                    val productId = result.productId
                    if (productId != null) {
                        properties.put("product_id", EventLongValue(productId.toLong()))
                    }
                    if (durationDays != null) {
                        properties.put("duration_days", EventLongValue(durationDays.toLong()))
                    }
                    // lifetime is 1 exactly when durationDays is null.
                    properties.put("lifetime", EventLongValue(if (durationDays == null) 1L else 0L))
                }
                val builtProperties = properties.b()
                analytics.track(AnalyticsEvent("redeem_success", builtProperties))
                this.result = result
                this.delays = null
                this.index = alreadyRedeemed
                label = 5
                val refreshed = accountSync.refresh(this)
                if ((if (refreshed !== suspended) unit else refreshed) === suspended) {
                    return suspended
                }
            }
        }

        val newState: Any
        // An already-redeemed unconfirmed code is shown as a success without duration or
        // membership.
        if (alreadyRedeemed != 0) {
            newState = RedeemSucceeded(null, false)
        } else if (result is RedeemSuccess) {
            newState = RedeemSucceeded(result.durationDays, result.isMembership)
        } else if (result is RedeemError) {
            val errorCode = result.code
            // login_required gets its own state; every other error code keeps its code and
            // retryAfter.
            newState = if (errorCode == "login_required") {
                RedeemLoginRequired
            } else {
                RedeemFailed(errorCode, result.retryAfter)
            }
        } else {
            if (result !is RedeemNetworkFailure) {
                pv1.n()
                return null
            }
            newState = RedeemFailed("network_failure", null)
        }
        uiState.k(null, newState)

        // The deadline is read back from uiState.value after the update above.
        val current = uiState.value
        val now = (repository.clock.invoke() as Number).toLong()
        val failed = if (current is RedeemFailed) current else null
        val until: Long?
        if (failed != null && failed.code == "too_many_attempts") {
            var retryAfter = failed.retryAfter
            if (retryAfter != null) {
                if (retryAfter <= 0L) {
                    retryAfter = null
                }
                // Waits of zero or less clear the deadline. Example: retryAfter 90 with a clock of
                // 5000 gives 95000, and 3000000 is first capped to 2592000.
                until = if (retryAfter != null) {
                    // The wait is capped at 30 days
                    (if (retryAfter > 2592000L) 2592000L else retryAfter) * 1000L + now
                } else {
                    null
                }
            } else {
                until = null
            }
        } else {
            until = null
        }
        // Any state other than a too_many_attempts failure with a positive wait clears the
        // cooldown with null.
        repository.cooldownUntil.j(until)

        val start = re0.DEFAULT
        if (alreadyRedeemed != 0) {
            // The mode 0 follow-up starts only for an already-redeemed code, and the mode 1
            // follow-up only after a network failure. Neither result is awaited here.
            sh0.z(scope, tp2.b, start, RedeemFollowUpContinuation(repository, null, 0))
        }
        if (result is RedeemNetworkFailure) {
            sh0.z(scope, tp2.b, start, RedeemFollowUpContinuation(repository, null, 1))
        }
        return unit
    }
}

/*
 * Coroutine body started with a MembershipState snapshot. k stores the snapshot in savedValue, and
 * m waits in one of two loops, then emits on heartbeat.heartbeatRequests and calls onExpired. A
 * member with expiresAt is timed against manager.clock. A non-member is timed against quotaLimit
 * minus the larger of quotaUsed and usageLedger.totalSeconds. Each loop delays for the remaining
 * seconds and recomputes after waking. It leaves only when nothing remains and the live
 * manager.state still calls for the report. The state byte marks the pending wait (1 deadline, 2
 * quota, 3 onExpired).
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

// Local timer armed on a membership snapshot: waits until the membership expires or the free
// quota runs out while casting, then asks for a heartbeat and runs the expiry callback.
class MembershipQuotaTimer(
    @JvmField val entitlementManager: EntitlementManager,
    @JvmField val usageLedger: UsageLedger,
    @JvmField val heartbeat: HeartbeatScheduler,
    @JvmField val onExpired: u91,
    completion: Continuation<Any?>?
) : m84(2, completion), ia1 {

    /**
     * In the deadline loop, this holds the absolute deadline that label 1 restores on resume.
     */
    @JvmField var pendingDeadline: Long = 0
    @JvmField var state: Byte = 0
    @JvmField var savedValue: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val membership = o as MembershipState?
        return (k(o1 as Continuation<Any?>?, membership) as MembershipQuotaTimer).m(Unit)
    }

    override fun k(fd: Continuation<Any?>?, g: Any?): Continuation<Any?> {
        val timer = MembershipQuotaTimer(entitlementManager, usageLedger, heartbeat, onExpired, fd)
        timer.savedValue = g
        return timer
    }

    override fun m(o: Any?): Any? {
        val manager = entitlementManager
        val membershipFlow = manager.state
        val membership = savedValue as MembershipState?
        val label = state
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                ComposeUtils.throwOnFailure(o)
                // A null snapshot has nothing to time. This check runs only on the first call, so
                // a savedValue cleared to null before label 1 does not end a resumed run.
                if (membership == null) return unit
            }
            1, 2, 3 -> {}
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            var deadline = 0L
            // false: waiting for the membership deadline; true: waiting for the free quota to run out
            val quotaPhase: Boolean
            when (label.toInt()) {
                0 -> {
                    if (membership!!.isMember) {
                        // A member with no expiresAt has no deadline, and the timer ends here
                        // without a heartbeat.
                        deadline = membership.expiresAt ?: return unit
                        quotaPhase = false
                    } else {
                        quotaPhase = true
                    }
                }
                1 -> {
                    deadline = pendingDeadline
                    ComposeUtils.throwOnFailure(o)
                    quotaPhase = false
                }
                2 -> {
                    ComposeUtils.throwOnFailure(o)
                    quotaPhase = true
                }
                else -> {
                    // Label 3: onExpired finished after suspending, and nothing is left to do.
                    ComposeUtils.throwOnFailure(o)
                    return unit
                }
            }
            if (!quotaPhase) {
                while (true) {
                    // With deadline 1000 and now 940, remaining is 60 and the delay is 60000 ms.
                    // On waking, the difference is taken again, which covers an early or late
                    // wake-up.
                    val remaining = deadline - manager.clock.nowSeconds()
                    if (remaining <= 0L) {
                        // If the live state no longer shows a member, the timer ends without a
                        // heartbeat.
                        if (!(membershipFlow.value as MembershipState).isMember) return unit
                        Log.i("MembershipWiring",
                            "QUOTA local timer: membership expired while casting; recomputing now and asking for a heartbeat")
                        break
                    }
                    // Only the deadline is needed across the delay, so the snapshot is dropped and
                    // the deadline saved before label 1.
                    savedValue = null
                    pendingDeadline = deadline
                    state = 1
                    if (Delays.delay(remaining * 1000L, this) === suspended) return suspended
                }
            } else {
                val current = membership!!
                while (true) {
                    // With quotaLimit 600, quotaUsed 500 and a ledger total of 550, 50 seconds
                    // remain. The ledger is read on every pass, so usage recorded during the delay
                    // shortens the next wait.
                    val remaining = current.quotaLimit - Math.max(current.quotaUsed, usageLedger.totalSeconds)
                    if (remaining <= 0L) {
                        val checkedMembership = membershipFlow.value as MembershipState
                        // Nothing to report when the current state already shows the quota as spent
                        if (!checkedMembership.isMember && checkedMembership.quotaUsed >= checkedMembership.quotaLimit) return unit
                        Log.i("MembershipWiring",
                            "QUOTA local timer: free quota used up while casting; shrinking now and asking for a heartbeat")
                        break
                    }
                    // Kept because label 2 restores current from savedValue.
                    savedValue = current
                    pendingDeadline = remaining
                    state = 2
                    if (Delays.delay(remaining * 1000L, this) === suspended) return suspended
                }
            }
            // The result of tryEmit is not used, and the emit happens before onExpired runs.
            heartbeat.heartbeatRequests.tryEmit(unit)
            savedValue = null
            // Set before onExpired so that its suspension resumes into the branch that returns
            // Unit.
            state = 3
            if (onExpired.invoke(this) !== suspended) return unit
            return suspended
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("MembershipWiring",
                "QUOTA local timer failed; the next state change re-arms it", e)
            return unit
        }
    }
}

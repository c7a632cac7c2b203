/*
 * Runs one of six small coroutine bodies for a MainViewModel screen, chosen by kind. They collect
 * a flow, publish a trimmed log snapshot after a short wait, reset a state holder, run the
 * entitlement certificate callback, clear a boolean flag after five seconds, or refresh
 * membership. invoke builds a fresh copy through create and starts it with invokeSuspend(Unit). In
 * the suspending kinds, started records that the first step ran, so a later resumed call only
 * checks the result for failure and finishes. In kinds 3 and 5, started is an input given at
 * construction and nothing suspends.
 */
package unnamed

import io.github.torlabex.airplay.service.AirPlayService
import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlinx.coroutines.flow.Flow

class MainViewModelJob : SuspendBlock, Invokable2 {
    /**
     * Selects the branch in invoke, create and invokeSuspend; values 0 to 4 have their own
     * branches and any other value behaves as 5.
     */
    val kind: Byte
    /**
     * Holds what the chosen kind works on: a Flow, LogBuffer, ResettableState, MutableState or
     * MainViewModel, cast back in each branch; a target that does not match its kind fails on that
     * cast.
     */
    val target: Any?
    var started: Boolean = false

    /**
     * Used for kinds 3 and 5, where started is the caller's choice rather than resume bookkeeping.
     */
    constructor(started: Boolean, model: MainViewModel, completion: CoroutineCallback?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.started = started
        this.target = model
    }

    constructor(target: Any?, completion: CoroutineCallback?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kinds 3 and 5 drop the body's result and return Unit.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val launchScope = scope as LaunchScope
        val callback = completion as CoroutineCallback
        return when (kind.toInt()) {
            // For kinds 0, 1, 2 and 4 the body's return value passes through, so the caller sees
            // COROUTINE_SUSPENDED when the body waits.
            0 -> (create(callback, launchScope) as MainViewModelJob).invokeSuspend(Unit)
            1 -> (create(callback, launchScope) as MainViewModelJob).invokeSuspend(Unit)
            2 -> (create(callback, launchScope) as MainViewModelJob).invokeSuspend(Unit)
            3 -> {
                (create(callback, launchScope) as MainViewModelJob).invokeSuspend(Unit)
                Unit
            }
            4 -> (create(callback, launchScope) as MainViewModelJob).invokeSuspend(Unit)
            else -> {
                (create(callback, launchScope) as MainViewModelJob).invokeSuspend(Unit)
                Unit
            }
        }
    }

    /**
     * Copies kind and target, and for kinds 3 and 5 also started, into a new instance; the scope
     * value is not stored, and copies made with the second constructor start with started false.
     */
    override fun create(completion: CoroutineCallback?, value: Any?): CoroutineCallback =
        when (kind.toInt()) {
            0 -> MainViewModelJob(target as Flow<*>, completion, 0)
            1 -> MainViewModelJob(target as LogBuffer, completion, 1)
            2 -> MainViewModelJob(target as ResettableState, completion, 2)
            3 -> MainViewModelJob(started, target as MainViewModel, completion, 3)
            4 -> MainViewModelJob(target as MutableState, completion, 4)
            else -> MainViewModelJob(started, target as MainViewModel, completion, 5)
        }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // started is set just before the suspending call, so when that call suspends, the
                // resumed invocation lands here and only rethrows a failed result.
                if (started) {
                    if (!started) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtil.throwOnFailure(result)
                } else {
                    CommonUtil.throwOnFailure(result)
                    val source = target as Flow<*>
                    started = true
                    // collectAll gets this job as its continuation; Unit comes back once
                    // collection finishes without suspending, or on the resumed call.
                    if (CoroutineUtil.collectAll(source, null, this) == CoroutineSignal.COROUTINE_SUSPENDED) {
                        return CoroutineSignal.COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            1 -> {
                if (started) {
                    if (!started) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtil.throwOnFailure(result)
                } else {
                    CommonUtil.throwOnFailure(result)
                    started = true
                    // The 100 ms wait runs before the snapshot is taken, so entries appended
                    // during the wait are included.
                    if (CoroutineUtil.delay(100L, this) == CoroutineSignal.COROUTINE_SUSPENDED) {
                        return CoroutineSignal.COROUTINE_SUSPENDED
                    }
                }
                val store = target as LogBuffer
                // publish at most the last 500 entries
                val snapshot = synchronized(store.lock) {
                    val logs = store.buffer
                    val size = logs.size
                    // With 730 entries startIndex is 230 and entries 230 to 729 are copied; with
                    // 200 entries it is 0 and all are kept.
                    val startIndex = maxOf(0, size - 500)
                    // subList is only a view of the buffer, so it is copied into a new ArrayList
                    // while the lock is held; the snapshot then no longer follows later buffer
                    // changes.
                    LogSnapshot(ArrayList(logs.subList(startIndex, size)))
                }
                (target as LogBuffer).state.value = snapshot
                Unit
            }
            2 -> {
                if (started) {
                    if (!started) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtil.throwOnFailure(result)
                } else {
                    CommonUtil.throwOnFailure(result)
                    val s = target as ResettableState
                    started = true
                    if (StateOps.resetDefault(s, 0, this, 3) == CoroutineSignal.COROUTINE_SUSPENDED) {
                        return CoroutineSignal.COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            3 -> {
                CommonUtil.throwOnFailure(result)
                // Here started is the constructor flag. When it is false, or when the service or
                // its membership actions are null, nothing runs.
                if (started) {
                    val service: AirPlayService? = (target as MainViewModel).service
                    if (service != null) {
                        val cf = service.membershipActions()
                        // The actions object is cast to EntitlementManager, and its certState
                        // callback runs only when it is set.
                        if (cf != null) {
                            (cf as EntitlementManager).certState?.invoke()
                        }
                    }
                }
                Unit
            }
            4 -> {
                val flag = target as MutableState
                if (started) {
                    if (!started) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtil.throwOnFailure(result)
                    flag.value = false
                } else {
                    CommonUtil.throwOnFailure(result)
                    // When the flag is already false, nothing waits and started stays false. When
                    // it is true, the flag is cleared 5000 ms later: either just below, when delay
                    // returns without suspending, or in the resumed branch above.
                    if (flag.value as Boolean) {
                        started = true
                        if (CoroutineUtil.delay(5000L, this) == CoroutineSignal.COROUTINE_SUSPENDED) {
                            return CoroutineSignal.COROUTINE_SUSPENDED
                        }
                        flag.value = false
                    }
                }
                Unit
            }
            else -> {
                CommonUtil.throwOnFailure(result)
                // Membership is refreshed, with false, only when the started flag passed in is
                // false.
                if (!started) {
                    (target as MainViewModel).refreshMembership(false)
                }
                Unit
            }
        }
    }
}

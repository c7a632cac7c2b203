/*
 * Runs one of four coroutine bodies chosen by kind. Kind 0 applies or restarts the AirPlay server
 * name after a half-second pause, kind 1 samples a quota ledger once a minute, kind 2 opens the
 * membership screen, and kind 3 copies a text selection to the clipboard and can collapse it.
 * invoke makes a fresh copy via create and starts it with invokeSuspend(Unit); for kind 1 the
 * first invoke argument is the enabled Boolean rather than a scope. flag and started mean
 * different things in each kind. In the suspending kinds, started marks that the first step ran,
 * so a resumed call only rethrows a failure and continues.
 */
package unnamed

import android.util.Log
import io.github.torlabex.airplay.service.AirPlayService
import io.github.torlabex.airplay.viewmodel.MainViewModel
import java.util.concurrent.CancellationException

class MembershipWiringJob : SuspendBlock, Invokable2 {
    /**
     * 0 is the server name, 1 ledger sampling, 2 the membership screen, and any other value the
     * clipboard copy; each constructor fixes it.
     */
    val kind: Byte
    val target: Any?
    var flag: Boolean = false
    var started = false

    constructor(started: Boolean, flag: Boolean, model: MainViewModel, completion: CoroutineCallback?) : super(2, completion) {
        kind = 2
        this.started = started
        this.flag = flag
        target = model
    }

    constructor(ledger: QuotaLedger, completion: CoroutineCallback?) : super(2, completion) {
        kind = 1
        target = ledger
    }

    constructor(flag: Boolean, model: MainViewModel, completion: CoroutineCallback?) : super(2, completion) {
        kind = 0
        this.flag = flag
        target = model
    }

    constructor(manager: TextSelectionManager, flag: Boolean, completion: CoroutineCallback?) : super(2, completion) {
        kind = 3
        target = manager
        this.flag = flag
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val launchScope = scope as LaunchScope
                (create(completion as CoroutineCallback, launchScope) as MembershipWiringJob).invokeSuspend(Unit)
            }
            1 -> {
                val enabled = scope as Boolean
                (create(completion as CoroutineCallback, enabled) as MembershipWiringJob).invokeSuspend(Unit)
            }
            // The body's result is dropped here and Unit is returned.
            2 -> {
                val launchScope = scope as LaunchScope
                (create(completion as CoroutineCallback, launchScope) as MembershipWiringJob).invokeSuspend(Unit)
                Unit
            }
            else -> {
                val launchScope = scope as LaunchScope
                (create(completion as CoroutineCallback, launchScope) as MembershipWiringJob).invokeSuspend(Unit)
            }
        }
    }

    override fun create(completion: CoroutineCallback?, value: Any?): CoroutineCallback =
        when (kind.toInt()) {
            0 -> MembershipWiringJob(flag, target as MainViewModel, completion)
            // Only this kind takes the value passed to create: that Boolean becomes the new job's
            // flag, and the template's own flag is not carried over.
            1 -> {
                val job = MembershipWiringJob(target as QuotaLedger, completion)
                job.flag = value as Boolean
                job
            }
            2 -> MembershipWiringJob(started, flag, target as MainViewModel, completion)
            else -> MembershipWiringJob(target as TextSelectionManager, flag, completion)
        }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtil.throwOnFailure(result)
                } else {
                    CommonUtil.throwOnFailure(result)
                    started = true
                    // The name is read only after the 500 ms pause, so a value changed during the
                    // pause is the one used.
                    if (CoroutineUtil.delay(500L, this) == CoroutineSignal.COROUTINE_SUSPENDED) {
                        return CoroutineSignal.COROUTINE_SUSPENDED
                    }
                }
                val applyOnly = flag
                val model = target as MainViewModel
                val name = model.serverName
                val service: AirPlayService? = model.service
                // true only pushes the name to the service, false restarts the server with it, and
                // a null service skips both.
                if (applyOnly) {
                    if (service != null) {
                        service.applyServerName(name.value as String)
                    }
                } else if (service != null) {
                    service.restartServer(name.value as String)
                }
                Unit
            }
            1 -> {
                val enabled = flag
                if (started) {
                    if (!started) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtil.throwOnFailure(result)
                } else {
                    CommonUtil.throwOnFailure(result)
                    // When disabled, the body ends at once with Unit and never samples.
                    if (!enabled) {
                        return Unit
                    }
                    flag = enabled
                    started = true
                    // The first sample happens only after a full minute has passed.
                    if (CoroutineUtil.delay(60000L, this) == CoroutineSignal.COROUTINE_SUSPENDED) {
                        return CoroutineSignal.COROUTINE_SUSPENDED
                    }
                }
                // sample once a minute until cancelled
                do {
                    // A sampling error other than cancellation is logged and the loop goes on to
                    // the next minute; cancellation is rethrown so the coroutine can stop.
                    try {
                        (target as QuotaLedger).sample()
                    } catch (ce: CancellationException) {
                        throw ce
                    } catch (t: Throwable) {
                        Log.e("MembershipWiring", "QUOTA periodic ledger sample failed; will retry", t)
                    }
                    // When delay suspends, the loop exits with COROUTINE_SUSPENDED. The resumed
                    // call then goes through the started branch straight back into the loop and
                    // samples again; if delay finishes without suspending, the loop samples again
                    // directly.
                    flag = enabled
                    started = true
                } while (CoroutineUtil.delay(60000L, this) != CoroutineSignal.COROUTINE_SUSPENDED)
                // Once enabled, this body never returns Unit. It ends only through a thrown
                // exception such as cancellation.
                CoroutineSignal.COROUTINE_SUSPENDED
            }
            2 -> {
                CommonUtil.throwOnFailure(result)
                // Both constructor flags must be true; the screen is opened with the application
                // context and the route name "membership".
                if (started && flag) {
                    ScreenLauncher.open((target as MainViewModel).getApplication<android.app.Application>(), "membership")
                }
                Unit
            }
            else -> {
                val manager = target as TextSelectionManager
                if (started) {
                    if (!started) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtil.throwOnFailure(result)
                } else {
                    CommonUtil.throwOnFailure(result)
                    val collapse = flag
                    var selected: RichText? = null
                    // A collapsed selection leaves selected null, so nothing is copied and the
                    // field is not changed.
                    if (!RangeOps.isCollapsed(manager.fieldValue().selection)) {
                        // The text is captured before any collapse, so the clipboard gets the
                        // former selection even when the cursor is moved.
                        selected = TextValueOps.selectedText(manager.fieldValue())
                        if (collapse) {
                            // move the cursor to the end of the former selection
                            val end = RangeOps.endOf(manager.fieldValue().selection)
                            // For a selection ending at 8, the new value keeps the same text with
                            // the range packRange(8, 8). It is sent through onValueChange before
                            // the handles are hidden.
                            val collapsed = TextSelectionManager.buildValue(manager.fieldValue().text, RangeFactory.packRange(end, end))
                            manager.onValueChange.invoke(collapsed)
                            manager.setHandleState(HandleMode.None)
                        }
                    }
                    if (selected != null) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val clipItem = ClipConversions.toClipItem(selected)
                            // started becomes true only when a clipboard exists; the result of
                            // setEntry is not checked, and the body returns Unit.
                            started = true
                            (clipboard as PlatformClipboard).setEntry(clipItem)
                        }
                    }
                }
                Unit
            }
        }
    }
}

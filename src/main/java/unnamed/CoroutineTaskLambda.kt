/*
 * Runs one of eighteen small coroutine bodies, picked by stateId. The bodies cover entitlement
 * flags, update checks and cached update files, a mirror back hint, order calls, list scrolling
 * and flow collection. invoke calls create to build a fresh instance that holds the same captured
 * values and the new completion, then runs invokeSuspend on it with Unit. Each body first rethrows
 * a failed result. If started is false it sets started and calls one suspending function; if that
 * returns COROUTINE_SUSPENDED, so does the body. When it is resumed, started is true, so it skips
 * straight to the tail. Values needed after the suspension are kept in first and second, because
 * locals are lost.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import com.xingyuan.xingmucast.R
import io.github.torlabex.airplay.service.AirPlayService
import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.sync.Mutex
import unnamed.AnyDebounce as DebounceCollector
import unnamed.CoroutineCallback as Continuation
import unnamed.CoroutineSignal as CoroutineSingletons
import unnamed.ComposeExtras as Flows
import unnamed.Delays as Delay
import unnamed.DispatcherPool.background as BackgroundDispatcher
import unnamed.DownloadStarted as RebuildMarker
import unnamed.FlowCollector as DebounceTarget
import unnamed.Idle.INSTANCE as UnavailableMarker
import unnamed.NetworkFailureResult as NetworkFailureMarker
import unnamed.ProviderHolderContract as HolderArgument
import unnamed.ServerState as ScreenState
import unnamed.ServerState.RUNNING as BeingState
import unnamed.SuspendBlock as SuspendLambda
import unnamed.TwoArgFunction as ActionHandler
import unnamed.UpToDate as UpToDateMarker
import unnamed.cy1 as ListScrollState
import unnamed.kr1 as AwaitableJob
import unnamed.kr1 as NetworkCheck
import unnamed.p53 as WorkerHandle

// Several suspend lambdas merged into one class; stateId selects which body runs.
class CoroutineTaskLambda : SuspendLambda, ActionHandler {

    /**
     * False on every fresh instance. It becomes true just before the single suspension point, so a
     * resumed call skips the setup and runs only the tail of its body.
     */
    @JvmField var started: Boolean = false
    /**
     * Picks the body in create and invokeSuspend. Values 0 to 16 have their own branches; create
     * maps any other value to 17.
     */
    @JvmField val stateId: Byte
    /**
     * Captured value that is never reassigned. For example, body 1 reads an EntitlementManager
     * here, body 2 a Context and body 16 the Long start delay.
     */
    @JvmField val third: Any?
    @JvmField var second: Any? = null
    /**
     * Holds a captured value, the receiver scope, or a value saved across a suspension. Body 1
     * keeps its Mutex here, and bodies 2 and 8 keep their state owner here. Bodies 3 and 11 set it
     * to null before they suspend.
     */
    @JvmField var first: Any? = null

    /**
     * Used when all three slots are captured up front, as for bodies 0, 4 to 10, 14, 16 and 17.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation?, stateId: Byte) : super(2, completion) {
        this.stateId = stateId
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Leaves first null. For bodies 3, 11, 12, 13 and 15, create fills it afterwards with the
     * receiver argument.
     */
    constructor(second: Any?, third: Any?, completion: Continuation?, stateId: Byte) : super(2, completion) {
        this.stateId = stateId
        this.second = second
        this.third = third
    }

    /**
     * Only third is captured. Body 2 gets second from the receiver in create, and body 1 fills
     * first and second itself while it runs.
     */
    constructor(third: Any?, completion: Continuation?, stateId: Byte) : super(2, completion) {
        this.stateId = stateId
        this.third = third
    }

    /**
     * p1 is the receiver (usually a scope) and p2 the completion. The work runs on a copy from
     * create, so this instance's captured fields are never changed by a run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1
        val cont = p2 as Continuation
        return when (stateId.toInt()) {
            // Bodies 7 and 11 return COROUTINE_SUSPENDED from their first run whatever the call
            // inside them returns, so invoke returns that marker directly.
            7, 11 -> { (create(cont, scope) as CoroutineTaskLambda).invokeSuspend(Unit); CoroutineSingletons.COROUTINE_SUSPENDED }
            else -> (create(cont, scope) as CoroutineTaskLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Copies the captured values into a new instance, casting each slot to the type its body
     * expects. A wrongly typed non-null value fails here with a ClassCastException. The receiver
     * argument is stored only for ids 2, 3, 11, 12, 13 and 15; every other id ignores it.
     */
    override fun create(completion: Continuation?, scope: Any?): Continuation = when (stateId.toInt()) {
        0 -> CoroutineTaskLambda(first as ViewModelHolder?, second as HolderArgument?, third as DisposableHandle?, completion, 0)
        1 -> CoroutineTaskLambda(third as EntitlementManager?, completion, 1)
        // Body 2 later casts this receiver to MutableStateValue and writes its result into it.
        2 -> CoroutineTaskLambda(third as Context?, completion, 2).also { it.second = scope }
        3 -> CoroutineTaskLambda(second as DebounceCollector?, third as DebounceTarget?, completion, 3).also { it.first = scope }
        4 -> CoroutineTaskLambda(first as MainViewModel?, second as MutableStateHolder?, third as MutableStateHolder?, completion, 4)
        5 -> CoroutineTaskLambda(first as NetworkCheck?, second as ZeroArgFunction?, third as MutableStateHolder?, completion, 5)
        6 -> CoroutineTaskLambda(first as List<*>?, second as ListScrollState?, third as MutableStateHolder?, completion, 6)
        7 -> CoroutineTaskLambda(first as MediaFrame?, second as FrameConsumer?, third as ActionHandler?, completion, 7)
        8 -> CoroutineTaskLambda(second as MutableStateHolder?, third as String?, completion, 8)
        9 -> CoroutineTaskLambda(first as OrderPurchaseController?, second as MembershipRecord?, third as String?, completion, 9)
        10 -> CoroutineTaskLambda(first as OrderPurchaseController?, second as String?, third as String?, completion, 10)
        11 -> CoroutineTaskLambda(second as OrderPurchaseController?, third as MembershipController?, completion, 11).also { it.first = scope }
        12 -> CoroutineTaskLambda(second as CoroutineTask?, third as DragTarget?, completion, 12).also { it.first = scope }
        13 -> CoroutineTaskLambda(second as StateValue?, third as AnimationRunner?, completion, 13).also { it.first = scope }
        14 -> CoroutineTaskLambda(first as MainViewModel?, second as Context?, third as MutableStateHolder?, completion, 14)
        15 -> CoroutineTaskLambda(second as ActionHandler?, third as MutableStateHolder?, completion, 15).also { it.first = scope }
        16 -> CoroutineTaskLambda(first as ScheduledEmitJob?, second as WorkerHandle?, third as Long?, completion, 16)
        else -> CoroutineTaskLambda(first as AwaitableJob?, second as UpdateController?, third as PendingUpdate?, completion, 17)
    }

    /**
     * Returns Unit (body 16 its own Unit value) when a body finishes, COROUTINE_SUSPENDED while
     * one waits, and null only from body 14's unmatched-result branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (stateId.toInt()) {
            0 -> {
                val s = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) BufferUtil.throwOnFailure(result) else {
                    BufferUtil.throwOnFailure(result)
                    started = true
                    // Sends second through first. Only after the send finishes, directly or on
                    // resume, is the optional DisposableHandle in third disposed.
                    if ((first as ViewModelHolder).send(second as HolderArgument, this) === s) return s
                }
                (third as DisposableHandle?)?.dispose()
                Unit
            }
            // Holds the owner's cachedState mutex while it marks that an account exists. It sets
            // registrationMutex, writes the preference flag, removes the pending-logout key and
            // publishes snapshot(true) to certFlow.
            1 -> {
                val s = CoroutineSingletons.COROUTINE_SUSPENDED
                val owner: EntitlementManager
                val lock: Mutex
                if (started) {
                    owner = second as EntitlementManager
                    lock = first as Mutex
                    BufferUtil.throwOnFailure(result)
                } else {
                    BufferUtil.throwOnFailure(result)
                    owner = third as EntitlementManager
                    lock = owner.cachedState
                    // Lock and owner are stored before acquiring, because a resumed call has no
                    // locals and must read both from first and second.
                    first = lock
                    second = owner
                    started = true
                    if (lock.acquire(this) === s) return s
                }
                // The finally block releases the mutex even when the preference edit or the state
                // update throws.
                try {
                    owner.registrationMutex = true
                    owner.logoutPrefs.edit().putBoolean("entitlement_has_account", true).remove("entitlement_pending_server_logout").apply()
                    owner.certFlow.updateState(null, owner.snapshot(true))
                } finally {
                    lock.unlock(null)
                }
                Unit
            }
            // Computes a value on the background dispatcher with SuspendAction variant 1 and the
            // Context, then writes it into the receiver's MutableStateValue.
            2 -> {
                val s = CoroutineSingletons.COROUTINE_SUSPENDED
                val owner: MutableStateValue
                var value = result
                if (started) {
                    owner = first as MutableStateValue
                    BufferUtil.throwOnFailure(result)
                } else {
                    BufferUtil.throwOnFailure(result)
                    owner = second as MutableStateValue
                    val block = SuspendAction(third as Context, null, 1)
                    second = null
                    first = owner
                    started = true
                    // withContext returns the value at once or COROUTINE_SUSPENDED. In the second
                    // case the value arrives later as result.
                    value = LaunchHelper.withContext(BackgroundDispatcher, block, this)
                    if (value === s) return s
                }
                // Any value is stored as is, including null.
                owner.setValue(value)
                Unit
            }
            // Lets the debounce collector feed target inside the receiver scope. The scope is read
            // into a local first, so first can be cleared before suspending.
            3 -> {
                val s = CoroutineSingletons.COROUTINE_SUSPENDED
                val scope = first
                if (started) BufferUtil.throwOnFailure(result) else {
                    BufferUtil.throwOnFailure(result)
                    val collector = second as DebounceCollector
                    val target = third as DebounceTarget
                    first = null
                    started = true
                    if (collector.collect(scope as CoroutineScope, target, this) === s) return s
                }
                Unit
            }
            // Shows the mirror back hint for 3000 ms. It shows only when hintShown is still false,
            // a service exists, the service grants the session, and the stored count is below 3.
            // So across launches it appears at most three times.
            4 -> {
                val s = CoroutineSingletons.COROUTINE_SUSPENDED
                val owner = third as MutableStateHolder
                val hintShown = second as MutableStateHolder
                if (started) {
                    BufferUtil.throwOnFailure(result)
                    // Resumed after the 3000 ms delay: hide the hint.
                    owner.setValue(false)
                } else {
                    BufferUtil.throwOnFailure(result)
                    if (!(hintShown.getValue() as Boolean)) {
                        val viewModel = first as MainViewModel
                        val prefs: SharedPreferences = viewModel.prefs
                        val service: AirPlayService? = viewModel.service
                        if (service != null && service.claimMirrorBackHintSession()) {
                            val n = prefs.getInt("mirror_back_hint_shown", 0)
                            if (n < 3) {
                                val edit = prefs.edit()
                                // Negative stored counts are raised to 0 before the increment. So
                                // n = -4 stores 1, and n = 2 stores 3, which blocks any later
                                // showing.
                                val nextValue = if (n < 3) (if (n >= 0) n else 0) + 1 else n
                                edit.putInt("mirror_back_hint_shown", nextValue)
                                edit.apply()
                                // Set before the delay, so this hint is not shown a second time
                                // while it is already on screen.
                                hintShown.setValue(true)
                                owner.setValue(true)
                                started = true
                                if (Delay.delay(3000L, this) === s) return s
                                // Reached only when the delay finished without suspending, so the
                                // hint is hidden at once.
                                owner.setValue(false)
                            }
                        }
                    }
                }
                Unit
            }
            // Only when the phase is RUNNING does it await the check with an 8000 ms limit and
            // then call the callback in second. The awaited value itself is ignored.
            5 -> {
                if (started) {
                    // A failed await is rethrown here, so the callback runs only when the await
                    // did not fail.
                    BufferUtil.throwOnFailure(result)
                    (second as ZeroArgFunction).invoke()
                } else {
                    BufferUtil.throwOnFailure(result)
                    val phase: StateValue = third as MutableStateHolder
                    if ((phase.getValue() as ScreenState) == BeingState) {
                        val check = first as NetworkCheck
                        started = true
                        if (check.await(8000L, this) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                        (second as ZeroArgFunction).invoke()
                    }
                }
                Unit
            }
            // Scrolls to the last item only when the list is non-empty and the flag is true. With
            // five items it scrolls to index 4; an empty list never reaches index -1.
            6 -> {
                val s = CoroutineSingletons.COROUTINE_SUSPENDED
                val owner = first as List<*>
                if (started) BufferUtil.throwOnFailure(result) else {
                    BufferUtil.throwOnFailure(result)
                    if (owner.isEmpty() == false && (third as MutableStateHolder).getValue() as Boolean) {
                        val receiver = second as ListScrollState
                        val index = owner.size - 1
                        started = true
                        if (ListScrollState.scrollToItem(receiver, index, this) === s) return s
                    }
                }
                Unit
            }
            7 -> {
                // This body is never meant to be resumed. A second entry throws the exception
                // built by illegalResume.
                if (started) throw StringHelper.illegalResume(result)
                BufferUtil.throwOnFailure(result)
                val frame = first as MediaFrame
                val consumer = second as FrameConsumer
                val handler = third as ActionHandler
                started = true
                // The return value of collectFrames is ignored, and the body reports
                // COROUTINE_SUSPENDED either way.
                FrameCollectors.collectFrames(frame, consumer, handler, this)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            // Publishes FetchLoading first, then fetches on the background dispatcher with
            // SuspendAction variant 5 and the captured string.
            8 -> {
                val s = CoroutineSingletons.COROUTINE_SUSPENDED
                var owner = second as MutableStateHolder
                var value = result
                if (started) {
                    owner = first as MutableStateHolder
                    BufferUtil.throwOnFailure(result)
                } else {
                    BufferUtil.throwOnFailure(result)
                    owner.setValue(FetchLoading)
                    val block = SuspendAction(third as String, null, 5)
                    first = owner
                    started = true
                    value = LaunchHelper.withContext(BackgroundDispatcher, block, this)
                    if (value === s) return s
                }
                // The fetched value is cast to FetchResult?, so any other type fails here.
                owner.setValue(value as FetchResult?)
                Unit
            }
            9 -> {
                if (started) BufferUtil.throwOnFailure(result) else {
                    BufferUtil.throwOnFailure(result)
                    val controller = first as OrderPurchaseController
                    // The controller's current mode is read at start and passed in together with
                    // the record, the string and true.
                    val mode = controller.mode
                    val record = second as MembershipRecord
                    val value = third as String
                    started = true
                    if (controller.submitOrder(mode, record, value, true, this) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                Unit
            }
            10 -> {
                if (started) BufferUtil.throwOnFailure(result) else {
                    BufferUtil.throwOnFailure(result)
                    val controller = first as OrderPurchaseController
                    val o1 = second as String
                    val o2 = third as String
                    started = true
                    // Both captured strings are passed to confirmOrder in the order they were
                    // captured.
                    if (controller.confirmOrder(o1, o2, this) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                Unit
            }
            // Launches BackgroundTask variant 29 in the receiver scope, then collects
            // service.events.flow with FlowStarter variant 1. Like body 7, it always reports
            // COROUTINE_SUSPENDED and rejects being resumed.
            11 -> {
                val controller = third as MembershipController
                val service = second as OrderPurchaseController
                val scope = first
                if (started) throw StringHelper.illegalResume(result)
                BufferUtil.throwOnFailure(result)
                LaunchHelper.launch(scope as CoroutineScope, null, BackgroundTask(service, controller, null, 29), 3)
                val bus = service.events
                val action = FlowStarter(controller, service, 1)
                // Cleared before collecting, so the instance no longer holds the scope while the
                // collection runs.
                first = null
                started = true
                bus.flow.collect(action, this)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            12 -> {
                if (started) BufferUtil.throwOnFailure(result) else {
                    BufferUtil.throwOnFailure(result)
                    // In this body the receiver is cast to DragScope, not CoroutineScope. It is
                    // wrapped with the token in DragEndAdapter variant 28 and handed to the task.
                    val owner = first as DragScope
                    val state = second as CoroutineTask
                    val token = third as DragTarget
                    val action = DragEndAdapter(owner, token, 28)
                    started = true
                    if (state.invoke(action, this) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                Unit
            }
            13 -> {
                if (started) BufferUtil.throwOnFailure(result) else {
                    BufferUtil.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val state = second as StateValue
                    // Turns reads of the state into a flow. Each emission goes to FlowStarter
                    // variant 2, which holds the animation runner and the scope.
                    val emitter = Flows.fromState(StateReader(state, 1))
                    val action = FlowStarter(third as AnimationRunner, scope, 2)
                    started = true
                    if (emitter.collect(action, this) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                Unit
            }
            // Manual update check. The loading flag is cleared on every path, including failures:
            // each catch clears it and rethrows. With no service, or no update actions, the
            // outcome is null and the unavailable message is shown.
            14 -> {
                val s = CoroutineSingletons.COROUTINE_SUSPENDED
                val loading = third as MutableStateHolder
                var outcome: Any? = result
                if (started) {
                    try {
                        BufferUtil.throwOnFailure(result)
                    } catch (t: Throwable) {
                        loading.setValue(false)
                        throw t
                    }
                } else {
                    BufferUtil.throwOnFailure(result)
                    try {
                        val viewModel = first as MainViewModel
                        started = true
                        val service = viewModel.service
                        outcome = if (service != null) {
                            val actions = service.updateActions()
                            if (actions != null) {
                                // The fetch runs on the dispatcher provided by the update actions,
                                // using SuspendAction variant 9.
                                val fetched = LaunchHelper.withContext(actions.dispatcher, SuspendAction(actions, null, 9), this)
                                if (fetched !== s) fetched as UpdateCheckResult? else fetched
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        if (outcome === s) return s
                    } catch (t: Throwable) {
                        loading.setValue(false)
                        throw t
                    }
                }
                // On the resumed path, outcome is still the raw result. A value that is not an
                // UpdateCheckResult fails this cast, and the flag is still cleared.
                val update: UpdateCheckResult?
                try {
                    update = outcome as UpdateCheckResult?
                } catch (t: Throwable) {
                    loading.setValue(false)
                    throw t
                }
                loading.setValue(false)
                val context = second as Context
                // Only AvailableUpdate fills in a version name. null shares the unavailable text
                // with the idle marker.
                val message = when (update) {
                    is AvailableUpdate -> context.getString(R.string.setting_update_available, update.versionName)
                    RebuildMarker -> context.getString(R.string.update_manual_rebuild)
                    UpToDateMarker -> context.getString(R.string.update_manual_up_to_date)
                    NetworkFailureMarker -> context.getString(R.string.update_manual_network_failure)
                    UnavailableMarker, null -> context.getString(R.string.update_manual_unavailable)
                    else -> {
                        // Any other result type goes to noWhenBranchMatched. If that returns, the
                        // body returns null and shows no toast.
                        Assertions.noWhenBranchMatched()
                        return null
                    }
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                Unit
            }
            15 -> {
                if (started) BufferUtil.throwOnFailure(result) else {
                    BufferUtil.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val owner = second as ActionHandler
                    // Wraps the holder in a MutableStateValue bound to the scope's coroutine
                    // context, then hands it to the handler in second.
                    val holder = MutableStateValue(third as MutableStateHolder, scope.coroutineContext)
                    started = true
                    if (owner.invoke(holder, this) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                Unit
            }
            16 -> {
                // Here s is Unit. The new job is first started with it, and it is returned on
                // completion.
                val s = Unit
                if (started) BufferUtil.throwOnFailure(result) else {
                    BufferUtil.throwOnFailure(result)
                    // The receiver's host, handler and options are copied into a new job. This
                    // instance is its completion, so when the job finishes it resumes this body.
                    val receiver = first as ScheduledEmitJob
                    val worker = second as WorkerHandle
                    val startDelay = third as Long
                    started = true
                    val newJob = ScheduledEmitJob(receiver.host, receiver.handler, receiver.options, this)
                    newJob.worker = worker
                    newJob.startDelay = startDelay
                    // The job is run directly rather than launched, and its COROUTINE_SUSPENDED
                    // result is passed up unchanged.
                    if (newJob.invokeSuspend(s) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                s
            }
            else -> {
                // Optionally waits for the job in first, then deletes the cached file for the
                // pending update when the active version is null or different. For example, active
                // 12 and pending 13 deletes the file; 13 and 13 keeps it. A null job skips the
                // wait.
                val s = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) BufferUtil.throwOnFailure(result) else {
                    BufferUtil.throwOnFailure(result)
                    val job = first as AwaitableJob?
                    if (job != null) {
                        started = true
                        if (job.join(this) === s) return s
                    }
                }
                val activeVersion = (second as UpdateController).activeVersion
                val latestVersion = (third as PendingUpdate).versionCode
                // delete is attempted only when the versions differ, and the log line is written
                // only when delete returns true.
                if ((activeVersion == null || activeVersion != latestVersion) && (second as UpdateController).cachedFile(third as PendingUpdate).delete()) {
                    val controller = second as UpdateController
                    controller.logger.invoke("UPDATE deleted cached file " + controller.cachedFile(third as PendingUpdate).name)
                }
                Unit
            }
        }
    }
}

/*
 * Runs one of several small suspendable actions chosen by kind, each as a two-argument coroutine
 * block. The actions are a race between tasks, a session request on a worker dispatcher, a scroll,
 * an event send, flow emission or collection, a locked drag mutation, a delayed readiness flag, or
 * a screen orientation change. invoke copies the block through create with the given completion
 * and drives the copy's invokeSuspend once. A later resume re-enters invokeSuspend with the
 * outcome. subject and argument hold each kind's inputs, and enabled records whether the body's
 * single suspension point has been passed, so a resume reads the outcome instead of starting the
 * work again.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo

// kind selects which of the merged coroutine bodies runs.
class BackgroundActionRunner : SuspendBlock, Invokable2 {
    /**
     * Fixed at construction, and create passes it on so a copy runs the same body; any value
     * outside 0 to 10 takes the orientation body.
     */
    val kind: Byte
    /**
     * Second input of the body, such as a task, job, string, node, collector, state holder or
     * block; create casts it back to the kind's type, so a mismatched value fails there with a
     * ClassCastException.
     */
    val argument: Any?
    var subject: Any?

    // For kind 11 this is the skip flag; for the other kinds it marks that the suspension point has been passed.
    var enabled: Boolean = false

    /**
     * Builds the orientation body (kind 11); passing true for enabled makes invokeSuspend skip the
     * orientation change and just return Unit.
     */
    constructor(enabled: Boolean, activity: Activity?, orientation: MutableStateHolder, completion: Completion?) :
        super(2, completion) {
        this.kind = 11
        this.enabled = enabled
        this.subject = activity
        this.argument = orientation
    }

    /**
     * Builds the emit body (kind 8); subject starts null and create later fills it with the value
     * passed in as scope.
     */
    constructor(collector: ValueCollector, completion: Completion?) : super(2, completion) {
        this.kind = 8
        this.argument = collector
        this.subject = null
    }

    /**
     * General constructor for the kinds whose two inputs map straight onto subject and argument.
     */
    constructor(subject: Any?, argument: Any?, completion: Completion?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.subject = subject
        this.argument = argument
    }

    /**
     * Builds the two-task race (kind 1): the first parameter goes to argument and the second to
     * subject, and create passes them back in that same order so a copy keeps both roles.
     */
    constructor(pending: DeferredTask, task: DeferredTask, completion: Completion?) : super(2, completion) {
        this.kind = 1
        this.argument = pending
        this.subject = task
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            // For kind 8 the scope is not cast to TaskScope, because create stores it as the value
            // to emit.
            8 -> (create(completion as Completion, scope) as BackgroundActionRunner).invokeSuspend(unit)
            in 0..10 -> {
                val taskScope = scope as TaskScope
                (create(completion as Completion, taskScope) as BackgroundActionRunner).invokeSuspend(unit)
            }
            else -> {
                // The orientation body never suspends, so its return value is dropped and Unit is
                // returned.
                val taskScope = scope as TaskScope
                (create(completion as Completion, taskScope) as BackgroundActionRunner).invokeSuspend(unit)
                unit
            }
        }
    }

    /**
     * Makes a fresh instance of the same kind with the new completion and the same inputs, so
     * enabled starts false and the body runs from the top; kind 11 is the exception and copies its
     * skip flag.
     */
    override fun create(completion: Completion?, value: Any?): Completion {
        val argument = this.argument
        return when (kind.toInt()) {
            0 -> BackgroundActionRunner(subject as DeferredTask, argument as JobHandle, completion, 0.toByte())
            1 -> BackgroundActionRunner(argument as DeferredTask, subject as DeferredTask, completion)
            2 -> BackgroundActionRunner(subject as SessionModel, argument as String, completion, 2.toByte())
            3 -> BackgroundActionRunner(subject as ScrollRequest, argument as ScrollNode, completion, 3.toByte())
            4 -> BackgroundActionRunner(subject as EventSink, argument as RawEvent, completion, 4.toByte())
            5 -> BackgroundActionRunner(subject as Emitter, argument as ValueBox, completion, 5.toByte())
            6 -> BackgroundActionRunner(subject as DragState, argument as DragBlock, completion, 6.toByte())
            7 -> BackgroundActionRunner(subject as m41, argument as ValueSink, completion, 7.toByte())
            8 -> {
                val runner = BackgroundActionRunner(argument as ValueCollector, completion)
                // The value handed to create becomes what kind 8 emits.
                runner.subject = value
                runner
            }
            9 -> BackgroundActionRunner(subject as FlowHolder, argument as ValueHandler, completion, 9.toByte())
            10 -> BackgroundActionRunner(subject as Long?, argument as MutableStateHolder, completion, 10.toByte())
            else -> BackgroundActionRunner(enabled, subject as Activity?, argument as MutableStateHolder, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val argument = this.argument
        // Each suspending body sets enabled to true just before its suspending call; if that call
        // suspends, this object is resumed with the call's outcome, and the body then only
        // rethrows a failure and returns.
        when (kind.toInt()) {
            0 -> {
                // Races the deferred task's select clause against the job's join clause; whichever
                // completes first supplies the value, which is returned directly or, after a
                // resume, arrives as result.
                val resumed = enabled
                val value: Any?
                if (resumed) {
                    if (resumed) {
                        ResultUtil.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val task: TaskHandle = subject as DeferredTask
                    val job = argument as JobHandle
                    val select = SelectBuilder(context)
                    select.on(task.selectClause(), SelectBranch(2, null, 0.toByte()))
                    val clause = job.joinClause()
                    val branch = JoinBranch(1, null)
                    // The join clause is registered from its owner and register function together
                    // with the default result processing, instead of through on.
                    select.register(
                        ClauseData(
                            select,
                            clause.owner,
                            clause.register as TriFunction,
                            ClauseDefaults.processResult,
                            SelectMarkers.defaultParam,
                            branch,
                            null,
                        ),
                        false,
                    )
                    enabled = true
                    // doSelect either returns the winning branch's value at once or the suspension
                    // marker, and both are passed up unchanged.
                    var selected = SelectBuilder.doSelect(select, this)
                    if (selected == suspended) {
                        selected = suspended
                    }
                    value = selected
                }
                return value
            }
            1 -> {
                val resumed = enabled
                val value: Any?
                if (resumed) {
                    if (resumed) {
                        ResultUtil.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    // Same race as kind 0, but between the select clauses of two deferred tasks,
                    // with pending registered first.
                    val pending: TaskHandle = argument as DeferredTask
                    val task: TaskHandle = subject as DeferredTask
                    val select = SelectBuilder(context)
                    select.on(pending.selectClause(), PendingBranch(2, null))
                    select.on(task.selectClause(), SelectBranch(2, null, 1.toByte()))
                    enabled = true
                    var selected = SelectBuilder.doSelect(select, this)
                    if (selected == suspended) {
                        selected = suspended
                    }
                    value = selected
                }
                return value
            }
            2 -> {
                val session = subject as SessionModel
                val resumed = enabled
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failure from the session task still clears busy before it
                    // propagates.
                    try {
                        ResultUtil.throwOnFailure(result)
                    } catch (error: Throwable) {
                        session.busy = false
                        throw error
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    try {
                        // When the link is unavailable, no request is made, and status becomes
                        // UnavailableState only if it is still null, so an earlier status is kept.
                        if (!session.link.isAvailable()) {
                            session.status.compareAndSet(null, UnavailableState.instance)
                        } else {
                            val dispatcher = DispatcherRegistry.worker
                            // The string goes to a SessionTask that runs on
                            // DispatcherRegistry.worker through withContext, and this coroutine
                            // waits for it to finish.
                            val task = SessionTask(session, argument as String, null)
                            enabled = true
                            if (ContextRunner.withContext(dispatcher, task, this) == suspended) {
                                return suspended
                            }
                        }
                    } catch (error: Throwable) {
                        session.busy = false
                        throw error
                    }
                }
                // Reached after the unavailable branch, after an immediate withContext return, or
                // after a successful resume, so every exit except suspension leaves busy false.
                session.busy = false
                return unit
            }
            3 -> {
                val resumed = enabled
                if (resumed) {
                    if (resumed) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val delta = subject as ScrollRequest
                    // Reversed requests are scaled by -1.0 so the scroller moves the opposite way;
                    // any other request is scaled by 1.0.
                    val factor = if (delta.reversed) -1.0f else 1.0f
                    val scroller = (argument as ScrollNode).scroller
                    val scaled = PackedOffsets.scale(delta.offset, factor)
                    enabled = true
                    // The scroll's result matters only in deciding whether this body suspends.
                    if (scroller.scrollBy(scaled, false, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            4 -> {
                val resumed = enabled
                if (resumed) {
                    if (resumed) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val sink = subject as EventSink
                    // The raw event is converted first and then sent to the sink as an
                    // EventBuffer; the send takes no continuation, so this body finishes in the
                    // same call.
                    val event = EventConverters.convert(argument as RawEvent)
                    enabled = true
                    (sink as EventBuffer).send(event)
                    if (unit == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            5 -> {
                val resumed = enabled
                if (resumed) {
                    if (resumed) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val emitter = subject as Emitter
                    // The box's value is cast to ItemValue before emitting, so a box holding
                    // another type fails here.
                    val value = (argument as ValueBox).value as ItemValue
                    enabled = true
                    if (emitter.emit(value, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            6 -> {
                val state = subject as DragState
                val resumed = enabled
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtil.throwOnFailure(result)
                    } catch (error: Throwable) {
                        state.inProgress.value = false
                        throw error
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    // inProgress stays true for the whole locked drag; it is set back to false on
                    // completion, on an exception thrown while starting, and on a failed resume.
                    state.inProgress.value = true
                    val mutex = state.mutex
                    val scope = state.scope
                    val block = argument as DragBlock
                    enabled = true
                    try {
                        // The drag block runs under the state's mutex at UserInput priority inside
                        // a child coroutine scope, so this body completes only after the block and
                        // its children end.
                        if (CoroutineHelpers.coroutineScope(
                                LockedMutation(MutationPriority.UserInput, mutex, block, scope, null),
                                this,
                            ) == suspended
                        ) {
                            return suspended
                        }
                    } catch (error: Throwable) {
                        state.inProgress.value = false
                        throw error
                    }
                }
                state.inProgress.value = false
                return unit
            }
            7 -> {
                val resumed = enabled
                if (resumed) {
                    if (resumed) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val source = subject as m41
                    // Each value from the source reaches the sink through a CollectorLambda, and
                    // the body completes when collection ends.
                    val collector = CollectorLambda(argument as ValueSink, 7.toByte())
                    enabled = true
                    if (source.collect(collector, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            8 -> {
                val value = subject
                val resumed = enabled
                if (resumed) {
                    if (resumed) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val collector = argument as ValueCollector
                    // subject is cleared before emitting, so this object holds no reference to the
                    // value while the emit is suspended.
                    subject = null
                    enabled = true
                    if (collector.emit(value, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            9 -> {
                val resumed = enabled
                if (resumed) {
                    if (resumed) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val flow = (subject as FlowHolder).flow
                    // The flow is collected with a CollectLambda that wraps the handler, and
                    // completion waits for the whole collection.
                    val action = CollectLambda(argument as ValueHandler, null, 12.toByte())
                    enabled = true
                    if (CoroutineHelpers.collectFlow(flow, action, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            10 -> {
                val ready = argument as MutableStateHolder
                val delayMillis = subject as Long?
                val resumed = enabled
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    // Only a delay of 600 keeps the current ready value. For example, 600 leaves
                    // ready as it is, waits 600 ms and then sets it true. 300 sets ready false,
                    // waits 300 ms and then sets it true. null sets ready false and returns
                    // without ever setting it true.
                    if (delayMillis == null || delayMillis != 600L) {
                        ready.value = false
                    }
                    if (delayMillis == null) {
                        return unit
                    }
                    val longValue: Long = delayMillis
                    enabled = true
                    if (Delays.delay(longValue, this) == suspended) {
                        return suspended
                    }
                }
                // Set once the delay has ended, whether the delay returned at once or finished
                // through a resume.
                ready.value = true
                return unit
            }
            else -> {
                ResultUtil.throwOnFailure(result)
                // The orientation follows the holder's numeric value: below 1.0 gives sensor
                // portrait, and 1.0 or more (or NaN) gives sensor landscape. For example, 0.8
                // locks portrait and 1.5 locks landscape. A null activity changes nothing.
                if (!enabled) {
                    val activity = subject as Activity?
                    if (activity != null) {
                        activity.requestedOrientation =
                            if (!(((argument as MutableStateHolder).value as Number).toFloat() < 1.0f)) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    }
                }
                return unit
            }
        }
    }
}

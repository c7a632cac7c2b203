/*
 * Packs many unrelated coroutine bodies into one suspend-lambda class whose byte kind picks the
 * body, with captured values held in four slots laid out differently per kind. Calling
 * invoke(value, completion) on a task makes create copy its slots into a fresh task and put value
 * where that kind reads it, and invokeSuspend then runs the body. Before a suspending call, a body
 * sets resumed, may stash locals in first, second or third, and returns COROUTINE_SUSPENDED. On
 * resumption invokeSuspend runs again with the awaited value as result and carries on after that
 * call.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.ConnectionStatus as ConnectionState
import unnamed.CoroutineCallback as Continuation
import unnamed.CoroutineSignal as CoroutineSingletons
import unnamed.SelectableText as Selectable
import unnamed.SelectionAnchor as AnchorInfo
import unnamed.SelectionController as SelectionManager
import unnamed.SelectionMap as MutableLongObjectMap
import unnamed.TextLayoutSnapshot as TextLayoutResult
import unnamed.TextSelection as Selection
import unnamed.ce4 as TextRange
import unnamed.MutableStateHolder as MutableState
import unnamed.RectValues as IntRect
import unnamed.OneArgFunction as Function1
import unnamed.StateValue as State
import unnamed.SuspendBlock as SuspendLambda
import unnamed.TwoArgFunction as Function2

/**
 * Several suspend blocks share this class. [kind] picks the block. The four slots hold what a
 * block captured or what it has to keep across a suspension.
 */
class CoroutineTask : SuspendLambda, Function2 {

  /**
   * Set just before each suspending call; when true, invokeSuspend treats result as the awaited
   * value and skips the setup that led to the suspension. A fresh task from create starts false.
   */
  @JvmField var resumed: Boolean = false
  /**
   * Fixed at construction; the same value selects the branch in invoke, create and invokeSuspend,
   * so a task built with one kind always runs that kind's body.
   */
  @JvmField val kind: Byte
  @JvmField var third: Any? = null
  /**
   * The only slot never reassigned after construction, so create passes it to the new task
   * unchanged while the other slots may be overwritten by a body saving its state.
   */
  @JvmField val fourth: Any?
  @JvmField var second: Any? = null
  @JvmField var first: Any? = null

  /**
   * Kind 7 layout: overlay in third, counter in fourth, the visible flag in first and the enabled
   * flag in second; create copies them back into the same slots.
   */
  constructor(
    overlay: OverlayController,
    counter: Countable,
    visible: MutableState,
    enabled: MutableState,
    completion: Continuation,
  ) : super(2, completion) {
    kind = 7
    third = overlay
    fourth = counter
    first = visible
    second = enabled
  }

  /**
   * Each call builds a new task, through create for every kind but 6, so this one keeps its slots
   * for later calls; the body's return is passed back, except for kind 1, with COROUTINE_SUSPENDED
   * meaning it is waiting.
   */
  override fun invoke(value: Any?, completion: Any?): Any? {
    val kind = this.kind
    val unit = Unit
    return when (kind.toInt()) {
      0 -> {
        val scope = value as CoroutineScope
        (create(completion as Continuation, scope) as CoroutineTask).invokeSuspend(unit)
      }
      1 -> {
        val producer = value as ProducerScope
        (create(completion as Continuation, producer) as CoroutineTask).invokeSuspend(unit)
        // Kind 1 reports COROUTINE_SUSPENDED whatever the new task returned.
        CoroutineSingletons.COROUTINE_SUSPENDED
      }
      2 -> {
        val scope = value as CoroutineScope
        (create(completion as Continuation, scope) as CoroutineTask).invokeSuspend(unit)
      }
      3 -> {
        val onDelta = value as Function1
        (create(completion as Continuation, onDelta) as CoroutineTask).invokeSuspend(unit)
      }
      4 -> {
        val dragScope = value as DragScope
        (create(completion as Continuation, dragScope) as CoroutineTask).invokeSuspend(unit)
      }
      5 -> {
        val scope = value as CoroutineScope
        (create(completion as Continuation, scope) as CoroutineTask).invokeSuspend(unit)
      }
      6 -> {
        // Kind 6 builds its task directly and stores only the ChannelResult's holder in second, as
        // create does for this kind.
        val holder = (value as ChannelResult).holder
        val continuation = completion as Continuation
        val task = CoroutineTask(third as ObjectRef, fourth as FlowCollector, continuation, 6.toByte())
        task.second = holder
        task.invokeSuspend(unit)
      }
      7 -> {
        val scope = value as CoroutineScope
        (create(completion as Continuation, scope) as CoroutineTask).invokeSuspend(unit)
      }
      8 -> {
        val scope = value as CoroutineScope
        (create(completion as Continuation, scope) as CoroutineTask).invokeSuspend(unit)
      }
      9 -> {
        val scope = value as CoroutineScope
        (create(completion as Continuation, scope) as CoroutineTask).invokeSuspend(unit)
      }
      10 -> {
        val scope = value as CoroutineScope
        (create(completion as Continuation, scope) as CoroutineTask).invokeSuspend(unit)
      }
      else -> {
        val scope = value as CoroutineScope
        (create(completion as Continuation, scope) as CoroutineTask).invokeSuspend(unit)
      }
    }
  }

  /**
   * Copies this task's slots into a new one of the same kind; value goes into first for kinds 1, 4
   * and 5, into second for 3 and 6 (as the ChannelResult's holder) and into third for 8, and is
   * dropped for the rest. A null completion throws at the !! check.
   */
  override fun create(completion: Continuation?, value: Any?): Continuation {
    val completion = completion!!
    val kind = this.kind
    val fourth = this.fourth
    return when (kind.toInt()) {
      0 -> CoroutineTask(first as MutableState, third as Repository, fourth as String, second as MutableState, completion)
      1 -> {
        val task = CoroutineTask(second as Function1, third as Source, fourth as Listener, completion, 1.toByte())
        task.first = value
        task
      }
      2 -> CoroutineTask(
        first as ScrollCaptureHandler,
        second as ScrollCaptureSession,
        third as Rect,
        fourth as Consumer<*>,
        completion,
        2.toByte(),
      )
      3 -> {
        val task = CoroutineTask(third as ObjectRef, fourth as AbstractDraggableNode, completion, 3.toByte())
        task.second = value
        task
      }
      4 -> {
        val task = CoroutineTask(second as CoroutineTask, third as DraggableNode, fourth as Orientation, completion, 4.toByte())
        task.first = value
        task
      }
      5 -> {
        val task = CoroutineTask(second as DraggableNode, third as DragStopped, fourth as Orientation, completion, 5.toByte())
        task.first = value
        task
      }
      6 -> {
        val task = CoroutineTask(third as ObjectRef, fourth as FlowCollector, completion, 6.toByte())
        task.second = (value as ChannelResult).holder
        task
      }
      7 -> CoroutineTask(third as OverlayController, fourth as Countable, first as MutableState, second as MutableState, completion)
      8 -> {
        val task = CoroutineTask(fourth as FileCache, completion)
        task.third = value
        task
      }
      9 -> CoroutineTask(
        first as MutableState,
        second as MutableState,
        third as MutableState,
        fourth as MutableState,
        completion,
        9.toByte(),
      )
      10 -> CoroutineTask(
        first as SelectionManager,
        second as ObjectRef,
        third as ObjectRef,
        fourth as LongRef,
        completion,
        10.toByte(),
      )
      else -> CoroutineTask(third as IntArray, first as MutableState, fourth as ConnectionManager, completion)
    }
  }

  /**
   * Runs the body for kind, from the top when resumed is false or right after its suspending call
   * when true. Each branch first calls throwOnFailure so a failed resumption rethrows, and returns
   * COROUTINE_SUSPENDED whenever the awaited call did.
   */
  override fun invokeSuspend(result: Any?): Any? {
    val kind = this.kind
    var expiredCount = 0
    var unit: Any? = Unit
    val fourth = this.fourth
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    // Set only by the reconnect branch; staying null there means the current state needs no
    // reconnect.
    var delayMillis: Long? = null
    when (kind.toInt()) {
      0 -> {
        val failed = first as MutableState
        val resumed = this.resumed
        val outcome: Any?
        if (resumed) {
          if (!resumed) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          Results.throwOnFailure(result)
          outcome = result
        } else {
          Results.throwOnFailure(result)
          // Reset before loading; only LoadFailure or LoadError sets it back to true.
          failed.value = false
          val defaultDispatcher = Dispatchers.Default
          val io = DefaultIoScheduler.INSTANCE
          val block = BackgroundTask(third as Repository, fourth as String, null, 1.toByte())
          this.resumed = true
          // Runs BackgroundTask with the repository and key on the IO scheduler; the LoadResult
          // arrives here directly or as result after resuming.
          outcome = Coroutines.withContext(io, block, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        val loaded = outcome as LoadResult
        if (loaded is LoadSuccess) {
          val counts = second as MutableState
          val items = loaded.items
          // Each of the three passes counts items whose status string matches exactly, and ++count
          // < 0 detects an Int wrap and throws. With statuses ACTIVE, EXPIRED, ACTIVE the passes
          // give 2, 0 and 1, stored as StatusCounts(2, 0, 1).
          var activeCount: Int
          if (items.isEmpty()) {
            activeCount = 0
          } else {
            val size = items.size
            activeCount = 0
            var index = 0
            while (index < size) {
              val item = items[index]
              index++
              if ((item as StatusItem).status == "ACTIVE" && ++activeCount < 0) {
                Internals.throwCountOverflow()
                throw NullPointerException()
              }
            }
          }
          var exhaustedCount: Int
          if (items.isEmpty()) {
            exhaustedCount = 0
          } else {
            val size = items.size
            exhaustedCount = 0
            var index = 0
            while (index < size) {
              val item = items[index]
              index++
              if ((item as StatusItem).status == "EXHAUSTED" && ++exhaustedCount < 0) {
                Internals.throwCountOverflow()
                throw NullPointerException()
              }
            }
          }
          if (!items.isEmpty()) {
            val size = items.size
            var index = 0
            while (index < size) {
              val item = items[index]
              index++
              if ((item as StatusItem).status == "EXPIRED" && ++expiredCount < 0) {
                Internals.throwCountOverflow()
                throw NullPointerException()
              }
            }
          }
          counts.value = StatusCounts(activeCount, exhaustedCount, expiredCount)
          return unit
        }
        // A failed load only raises the flag and leaves the previous counts untouched; any other
        // LoadResult reaches noBranchMatched.
        if (loaded is LoadFailure || loaded is LoadError) {
          failed.value = true
          return unit
        }
        WhenErrors.noBranchMatched()
        return null
      }
      1 -> {
        val resumed = this.resumed
        if (resumed) {
          if (!resumed) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          Results.throwOnFailure(result)
        } else {
          Results.throwOnFailure(result)
          // Runs ScopedBlock with the producer scope, function, source and listener; if runScoped
          // suspends, this task is resumed later.
          val producer = first as ProducerScope
          val block = ScopedBlock(producer, second as Function1, third as Source, fourth as Listener, null, 0.toByte())
          this.resumed = true
          if (Internals.runScoped(block, this) === suspended) {
            return suspended
          }
        }
        // Whether runScoped returned directly or the task was resumed, the body ends in
        // throwNothingValue instead of returning a value.
        NothingValues.throwNothingValue()
        return null
      }
      2 -> {
        val resumed = this.resumed
        val outcome: Any?
        if (resumed) {
          if (!resumed) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          Results.throwOnFailure(result)
          outcome = result
        } else {
          Results.throwOnFailure(result)
          val handler = first as ScrollCaptureHandler
          val session = second as ScrollCaptureSession
          val rect = third as Rect
          // The android.graphics.Rect is copied edge by edge into an IntRect before being handed
          // to requestImage.
          val area = IntRect(rect.left, rect.top, rect.right, rect.bottom)
          this.resumed = true
          outcome = handler.requestImage(session, area, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        // requestImage's IntRect, direct or from result, is converted back to an android Rect and
        // given to the consumer.
        val captured = outcome as IntRect
        @Suppress("UNCHECKED_CAST")
        (fourth as Consumer<Rect>).accept(RectConversions.toAndroidRect(captured))
        return unit
      }
      3 -> {
        // third holds the event being handled, which each loop pass replaces with the next one
        // received.
        val eventRef = third as ObjectRef
        val resumed = this.resumed
        val onDelta: Function1
        if (resumed) {
          if (!resumed) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // On resumption the event just received is written to the ref saved in first, so the
          // loop continues with it.
          val ref = first as ObjectRef
          onDelta = second as Function1
          Results.throwOnFailure(result)
          ref.element = result as DragEvent
        } else {
          Results.throwOnFailure(result)
          onDelta = second as Function1
        }
        // Feeds deltas until the drag stops or is cancelled.
        while (true) {
          val event = eventRef.element
          if (event is DragStopped || event is DragCancelled) {
            break
          }
          val delta: DragDelta?
          if (event is DragDelta) {
            delta = event
          } else {
            delta = null
          }
          if (delta != null) {
            onDelta.invoke(delta)
          }
          val channel = (fourth as AbstractDraggableNode).channel
          val next: DragEvent?
          if (channel != null) {
            // onDelta and the ref go into second and first so the resumed task can restore them
            // before writing the received event.
            this.second = onDelta
            this.first = eventRef
            this.resumed = true
            val received = channel.receive(this)
            if (received === suspended) {
              // unit carries COROUTINE_SUSPENDED to the return below, handing the suspension to
              // the caller.
              unit = suspended
              break
            }
            next = received as DragEvent
          } else {
            next = null
          }
          eventRef.element = next
        }
        return unit
      }
      4 -> {
        val resumed = this.resumed
        if (resumed) {
          if (resumed) {
            Results.throwOnFailure(result)
          } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            unit = null
          }
        } else {
          Results.throwOnFailure(result)
          // Calls the task in second with a DragLambda built from the drag scope, node and
          // orientation as its value; kind 3 is the kind whose invoke reads such a value as its
          // per-delta function.
          val dragScope = first as DragScope
          val forEachDelta = second as CoroutineTask
          val node = third as DraggableNode
          val orientation = fourth as Orientation
          val onDelta = DragLambda(dragScope, node, orientation, 4.toByte())
          this.resumed = true
          if (forEachDelta.invoke(onDelta, this) === suspended) {
            unit = suspended
          }
        }
        return unit
      }
      5 -> {
        val resumed = this.resumed
        if (resumed) {
          if (resumed) {
            Results.throwOnFailure(result)
          } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            unit = null
          }
        } else {
          Results.throwOnFailure(result)
          val scope = first as CoroutineScope
          val node = second as DraggableNode
          val onStopped = node.onDragStopped
          // The velocity is negated when reverseDirection is set, then one axis is taken by
          // orientation: a velocity of (3, 4) with reverseDirection on a Vertical drag gives speed
          // -4.
          val velocity = Velocities.times((third as DragStopped).velocity, if (node.reverseDirection) -1.0f else 1.0f)
          val orientation = fourth as Orientation
          val dragDefault = DragDefaults.NONE
          val speed = if (orientation == Orientation.Vertical) Velocities.getY(velocity) else Velocities.getX(velocity)
          this.resumed = true
          // onDragStopped gets the scope and the single-axis speed; if it suspends, the resumed
          // task only checks result.
          if (onStopped.invoke(scope, speed, this) === suspended) {
            unit = suspended
          }
        }
        return unit
      }
      6 -> {
        val holder = this.second
        val resumed = this.resumed
        val latestRef: ObjectRef
        if (resumed) {
          if (!resumed) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          latestRef = first as ObjectRef
          Results.throwOnFailure(result)
        } else {
          Results.throwOnFailure(result)
          latestRef = third as ObjectRef
          // A non-failed holder is a new value: it replaces the latest one and the body returns
          // without emitting.
          val failed = holder is Failed
          if (!failed) {
            latestRef.element = holder
          }
          val collector = fourth as FlowCollector
          if (!failed) {
            return unit
          }
          val closed: Closed?
          if (holder is Closed) {
            closed = holder
          } else {
            closed = null
          }
          val cause: Throwable?
          if (closed != null) {
            cause = closed.cause
          } else {
            cause = null
          }
          // A closed channel with a cause rethrows it; a failed holder without a cause goes on to
          // emit.
          if (cause != null) {
            throw cause
          }
          // The channel is closed: emit the last value still held, if any.
          val latest = latestRef.element
          if (latest != null) {
            // Internals.NULL is emitted as null, which keeps a null element free to mean nothing
            // is held.
            val emitted = if (latest === Internals.NULL) null else latest
            // second is cleared and first keeps the ref, which the resumed path reads back.
            this.second = null
            this.first = latestRef
            this.resumed = true
            if (collector.emit(emitted, this) === suspended) {
              return suspended
            }
          }
        }
        // The ref is marked DONE after the last value, if any, has been emitted.
        latestRef.element = Internals.DONE
        return unit
      }
      7 -> {
        val visible = first as MutableState
        val resumed = this.resumed
        if (resumed) {
          if (!resumed) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          Results.throwOnFailure(result)
        } else {
          Results.throwOnFailure(result)
          val counter = fourth as Countable
          val keys = KeySets.keys
          // With a count of zero nothing is shown and no delay runs.
          if (counter.count() == 0) {
            return unit
          }
          visible.value = true
          this.resumed = true
          // The overlay stays visible for 8000 ms; the flag is cleared afterwards whether or not
          // the overlay is hidden.
          if (Delays.delay(8000L, this) === suspended) {
            return suspended
          }
        }
        val enabled: State = second as MutableState
        val keys = KeySets.keys
        // hide is called only if the enabled flag is true when the delay ends, not when it
        // started.
        if (enabled.value as Boolean) {
          val overlay = third as OverlayController
          val fallback = OverlayController.DEFAULT
          overlay.hide()
        }
        visible.value = false
        return unit
      }
      8 -> {
        val scope = third as CoroutineScope
        val resumed = this.resumed
        val cache: FileCache
        val mutex: Mutex
        if (resumed) {
          if (!resumed) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          cache = second as FileCache
          mutex = first as Mutex
          Results.throwOnFailure(result)
        } else {
          Results.throwOnFailure(result)
          cache = fourth as FileCache
          mutex = cache.mutex
          // Scope, mutex and cache are saved before lock so the resumed path can restore them.
          this.third = scope
          this.first = mutex
          this.second = cache
          this.resumed = true
          if (mutex.lock(this) === suspended) {
            return suspended
          }
        }
        // Any throwable from deleting the file is swallowed, so the reset below still runs; the
        // unlock in finally releases the mutex even if the reset throws.
        try {
          cache.file.delete()
        } catch (e: Throwable) {
        }
        try {
          cache.buffer = null
          cache.count = 0
          cache.length = 0L
        } finally {
          mutex.unlock(null)
        }
        return unit
      }
      9 -> {
        val resumed = this.resumed
        if (resumed) {
          if (resumed) {
            Results.throwOnFailure(result)
          } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            unit = null
          }
        } else {
          Results.throwOnFailure(result)
          val firstState = first as MutableState
          val secondState = second as MutableState
          val thirdState = third as MutableState
          // snapshotFlow reads the three states through SnapshotLambda, distinctUntilChanged drops
          // repeats, and ThrottleCollector gets 500L and a StateLambda built on the fourth state.
          val flow = SnapshotFlows.snapshotFlow(SnapshotLambda(firstState, secondState, thirdState, 0.toByte()))
          val target = fourth as MutableState
          val onValue = StateLambda(target, 11.toByte())
          this.resumed = true
          val throttle = ThrottleState(0.toByte())
          var outcome = Internals.collect(
            Coroutines.distinctUntilChanged(flow),
            ThrottleCollector(throttle, 500L, onValue, null),
            this,
          )
          // A non-suspended collect result is replaced by Unit, so only COROUTINE_SUSPENDED
          // changes unit from Unit.
          if (outcome !== suspended) {
            outcome = unit
          }
          if ((if (outcome !== suspended) unit else outcome) === suspended) {
            unit = suspended
          }
        }
        return unit
      }
      10 -> {
        val rangeRef = third as ObjectRef
        val textRef = second as ObjectRef
        val idRef = fourth as LongRef
        val manager = first as SelectionManager
        val registrar = manager.registrar
        val resumed = this.resumed
        val outcome: Any?
        val range: TextRange?
        if (resumed) {
          if (!resumed) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          Results.throwOnFailure(result)
          outcome = result
          range = outcome as TextRange?
        } else {
          Results.throwOnFailure(result)
          val suggester = manager.suggester
          if (suggester == null) {
            range = null
          } else {
            val text = textRef.element as CharSequence
            val packed = (rangeRef.element as TextRange).packedValue
            this.resumed = true
            val defaultSuggester = suggester as DefaultSelectionSuggester
            // An empty text or a collapsed range skips the suggester call, leaving outcome null
            // without suspending.
            if (text.length == 0 || TextRange.isCollapsed(packed)) {
              outcome = null
            } else {
              val request = SuggestionRequest(packed, null, defaultSuggester, text)
              // The suggestion runs in the suggester's own context and yields a TextRange or null.
              outcome = Coroutines.withContext(
                defaultSuggester.context,
                SuggestionLambda(defaultSuggester, request, null),
                this,
              )
            }
            if (outcome === suspended) {
              return suspended
            }
            range = outcome as TextRange?
          }
        }
        if (range != null) {
          val packed = range.packedValue
          // Nothing changes when the suggestion is null or equals the current range in rangeRef.
          if (!TextRange.equalsImpl(packed, rangeRef.element)) {
            val selectable = registrar.selectableMap.get(idRef.element) as Selectable?
            if (selectable != null && selectable.getText() === textRef.element) {
              val layout = selectable.layoutResultProvider.invoke() as TextLayoutResult?
              if (layout != null) {
                // The packed range keeps the start offset in the high and the end offset in the low 32 bits.
                val start = (packed shr 32).toInt()
                val startInfo = AnchorInfo(SelectionHelpers.directionAt(layout, start), start, idRef.element)
                // For packed 0x0000000500000009, start is 5 and end is 9; each offset gets its own
                // direction from the layout.
                val end = (packed and 0xffffffffL).toInt()
                val selectableId = idRef.element
                val selection = Selection(
                  startInfo,
                  AnchorInfo(SelectionHelpers.directionAt(layout, end), end, selectableId),
                  false,
                )
                val emptyMap = LongObjectMaps.EMPTY
                // The new map holds only this selectable's selection and replaces the registrar's
                // previous one before onSelectionChange runs and previousSelection is cleared.
                val subselections = MutableLongObjectMap()
                subselections.set(selectableId, selection)
                registrar.subselections.value = subselections
                manager.onSelectionChange.invoke(selection)
                manager.previousSelection = null
              }
            }
          }
        }
        return unit
      }
      else -> {
        val connectionState: State = first as MutableState
        val attempts = third as IntArray
        val resumed = this.resumed
        val manager: ConnectionManager
        if (resumed) {
          if (!resumed) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          manager = second as ConnectionManager
          Results.throwOnFailure(result)
        } else {
          Results.throwOnFailure(result)
          val value = connectionState.value as ConnectionState
          // attempts[0] counts consecutive failures: ConnectionLost or ConnectionError adds one,
          // Connected or Connecting resets it to 0, and any other state leaves it.
          var attempt = attempts[0]
          if (!(value is ConnectionLost) && !(value is ConnectionError)) {
            if (value is Connected || value is Connecting) {
              attempt = 0
            }
          } else {
            attempt++
          }
          attempts[0] = attempt
          val current = connectionState.value as ConnectionState
          val attemptCount = attempts[0]
          // Disconnected and Idle wait a fixed 15000 ms; any state outside these four, such as
          // Connected, gets no delay and returns without reconnecting.
          if (current == Disconnected.INSTANCE || current == Idle.INSTANCE || current is ConnectionLost ||
            current is ConnectionError
          ) {
            if (!(current is ConnectionLost) && !(current is ConnectionError)) {
              delayMillis = 15000L
            } else {
              // Exponential backoff, capped at two minutes.
              val backoff = 15000L shl CoreFunctions.coerceIn(attemptCount - 1, 0, 10)
              // Attempts 1, 2 and 3 give 15000, 30000 and 60000 ms; attempt 4 gives 120000, and
              // from 5 on the shifted value, for example 240000, is capped to 120000.
              delayMillis = if (backoff > 120000L) 120000L else backoff
            }
          }
          if (delayMillis == null) {
            return unit
          }
          manager = fourth as ConnectionManager
          val millis = delayMillis
          // The manager is saved in second because the resumed path reads it from there before
          // reconnecting.
          this.second = manager
          this.resumed = true
          if (Delays.delay(millis, this) === suspended) {
            return suspended
          }
        }
        manager.reconnect()
        return unit
      }
    }
  }

  /**
   * Kind 8 layout: only the cache, in fourth; create later puts the scope in third.
   */
  constructor(cache: FileCache, completion: Continuation) : super(2, completion) {
    kind = 8
    fourth = cache
  }

  /**
   * Kind 0 layout: failed flag in first, counts in second, repository in third and key in fourth.
   */
  constructor(
    failed: MutableState,
    repository: Repository,
    key: String,
    counts: MutableState,
    completion: Continuation,
  ) : super(2, completion) {
    kind = 0
    first = failed
    third = repository
    fourth = key
    second = counts
  }

  /**
   * Used for kinds 3 and 6: the ObjectRef in third and the node or collector in fourth, with first
   * and second filled by create or the body.
   */
  constructor(ref: ObjectRef, target: Any?, completion: Continuation, kind: Byte) : super(2, completion) {
    this.kind = kind
    third = ref
    fourth = target
  }

  /**
   * Used for kinds 1, 4 and 5, which leave first free for the value create stores there.
   */
  constructor(
    secondValue: Any?,
    thirdValue: Any?,
    fourthValue: Any?,
    completion: Continuation,
    kind: Byte,
  ) : super(2, completion) {
    this.kind = kind
    second = secondValue
    third = thirdValue
    fourth = fourthValue
  }

  /**
   * Used for kinds 2, 9 and 10, whose bodies take no value from invoke and read all four slots.
   */
  constructor(
    firstValue: Any?,
    secondValue: Any?,
    thirdValue: Any?,
    fourthValue: Any?,
    completion: Continuation?,
    kind: Byte,
  ) : super(2, completion) {
    this.kind = kind
    first = firstValue
    second = secondValue
    third = thirdValue
    fourth = fourthValue
  }

  /**
   * Kind 11 layout: attempt counter in third, connection state in first, manager in fourth; second
   * later holds the manager across the delay.
   */
  constructor(
    attempts: IntArray,
    connectionState: MutableState,
    manager: ConnectionManager,
    completion: Continuation,
  ) : super(2, completion) {
    kind = 11
    third = attempts
    first = connectionState
    fourth = manager
  }
}

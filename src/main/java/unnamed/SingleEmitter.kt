package unnamed

/**
 * Sends each value to the channel as an IndexedValue carrying count as its index, then yields.
 */
class SingleEmitter(
  @JvmField val delegate: Channel,
  @JvmField val count: Int,
) : FlowCollector {

  override fun emit(value: Any?, completion: Continuation): Any? {
    val continuation: EmitContinuation
    // A set sign bit in label marks a resume of this same call; it is cleared before the label is
    // read.
    if (completion is EmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
      completion.label -= Int.MIN_VALUE
      continuation = completion
    } else {
      continuation = EmitContinuation(this, completion)
    }
    val outcome = continuation.result
    val label = continuation.label
    var dispatched: DispatchedContinuation? = null
    val unit = Unit.INSTANCE
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    // Label 0 is a fresh call, 1 means the send has finished, and 2 means the yield has finished.
    if (label != 0) {
      if (label != 1) {
        if (label == 2) {
          Results.throwOnFailure(outcome)
          return unit
        }
        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      Results.throwOnFailure(outcome)
    } else {
      Results.throwOnFailure(outcome)
      val indexed = IndexedValue(this.count, value)
      continuation.label = 1
      if (this.delegate.send(continuation, indexed) === suspended) {
        return suspended
      }
    }
    // Yield after sending so that other coroutines get a chance to run.
    continuation.label = 2
    val context = continuation.getContext()
    // Throws if the job was cancelled while the send was pending.
    CoreFunctions.ensureActive(context)
    val intercepted = Interception.intercepted(continuation)
    // Without a DispatchedContinuation there is nothing to yield to, so the call returns unit.
    if (intercepted is DispatchedContinuation) {
      dispatched = intercepted
    }
    val yielded: Any?
    if (dispatched == null) {
      yielded = unit
    } else {
      val dispatcher = dispatched.dispatcher
      if (Dispatching.isDispatchNeeded(dispatcher, context)) {
        dispatched.state = unit
        dispatched.resumeMode = 1
        dispatcher.dispatch(context, dispatched)
      } else {
        // Even when no dispatch is needed, adding YieldContext still dispatches the continuation.
        val yieldContext = context.plus(YieldContext(YieldContext.Key))
        dispatched.state = unit
        dispatched.resumeMode = 1
        dispatcher.dispatch(yieldContext, dispatched)
      }
      yielded = suspended
    }
    if ((if (yielded !== suspended) unit else yielded) !== suspended) {
      return unit
    }
    return suspended
  }
}

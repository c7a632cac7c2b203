package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ScheduledEmitJob(
    private val scope: oe0,
    val handler: qm2,
    private val sink: ol2,
) {

    suspend fun emit(
        source: p53,
        timestamp: Long,
    ) {
        // The timestamp job is launched before source.f() is read.
        sh0.A(scope, null, y(handler, timestamp, sink, null, 2), 3)

        val value = source.f()
        sh0.A(scope, null, n83(handler, value, sink, null), 3)
    }

    // emit as a suspend lambda runs it (CoroutineTaskLambda kind 16): a copy of the job with the caller as its
    // completion, given the press scope (worker) and the point (startDelay), then run.
    private var completion: kotlin.coroutines.Continuation<Any?>? = null
    var worker: p53? = null
    var startDelay: Long = 0L
    val host: oe0 get() = scope
    val options: ol2 get() = sink

    constructor(host: oe0, handler: qm2, options: ol2, completion: kotlin.coroutines.Continuation<Any?>?) : this(host, handler, options) {
        this.completion = completion
    }

    fun invokeSuspend(result: Any?): Any? =
        suspend { emit(worker!!, startDelay) }.startCoroutineUninterceptedOrReturn(completion!!)
}

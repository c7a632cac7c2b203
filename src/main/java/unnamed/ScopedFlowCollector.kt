package unnamed

internal suspend fun ScopedFlowCollector(downStream: FlowScope, context: kotlin.coroutines.CoroutineContext, upstream: m41) {
    // Collects in place for the empty context, otherwise switches to the given context first
    if (context == bw0.a) {
        // No context switch, so upstream emits straight through a wrapper on downStream.
        val collector = CollectorFacade(downStream, 5)
        upstream.a(collector)
    } else {
        val task = BackgroundActionRunner(upstream, downStream, null, 7)
        sh0.X(context, task)
    }
}

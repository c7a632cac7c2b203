package unnamed

internal class ScheduledEmitJob(
    private val scope: oe0,
    private val handler: qm2,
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
}

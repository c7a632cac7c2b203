package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.retry

/**
 * The heartbeat loop's wait trigger (RetryLoop), written for the missing class from its use: collects [source] again
 * when it fails, up to [retries] times (kotlinx's Flow.retry; 0 passes a failure on).
 */
class RetryFlow<T>(private val source: Flow<T>, private val retries: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.retry(retries.toLong()).collect(collector)
    }
}

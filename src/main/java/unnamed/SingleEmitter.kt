package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Sends each value to the channel as an IndexedValue carrying count as its index, then yields.
 */
class SingleEmitter(
  @JvmField val delegate: Channel<Any?>,
  @JvmField val count: Int,
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    val indexed = IndexedValue(this.count, value)
    this.delegate.send(indexed)
    // Yield after sending so that other coroutines get a chance to run. Throws if the job was
    // cancelled while the send was pending.
    yield()
  }
}

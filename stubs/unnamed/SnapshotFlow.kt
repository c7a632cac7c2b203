// Stand-in for Compose runtime's snapshotFlow(block), renamed: a cold flow that emits the block's value when collected and again, when it differs, after each snapshot apply (a state write).
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow

class SnapshotFlow(private val block: ZeroArgFunction) : Flow<Any?> {
    private val flow = channelFlow {
        val signal = Channel<Unit>(Channel.CONFLATED)
        val handle = SnapshotRegistry.registerApplyObserver(object : OneArgFunction {
            override fun invoke(obj: Any?): Any? {
                signal.trySend(Unit)
                return Unit
            }
        })
        try {
            var first = true
            var last: Any? = null
            while (true) {
                val value = block.invoke()
                if (first || value != last) {
                    send(value)
                    first = false
                    last = value
                }
                signal.receive()
            }
        } finally {
            handle.run()
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

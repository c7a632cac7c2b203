// Stand-in for the state a ThrottleCollector keeps between values (kind 0: the delivery still pending, if any).
package unnamed

import kotlinx.coroutines.Job

class ThrottleState(private val kind: Byte) {
    @JvmField var pending: Job? = null
}

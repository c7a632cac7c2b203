// Stand-in for the app's membership heartbeat scheduler, as far as compiled callers reach it yet: heartbeatRequests takes asks for a heartbeat now (no replay, one slot keeping the newest, so asking never suspends).
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class HeartbeatScheduler {
    @JvmField val heartbeatRequests = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)
}

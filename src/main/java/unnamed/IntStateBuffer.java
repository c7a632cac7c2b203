/*
 * Exposes an int state flow over BufferBase. getValue reads the last replayed value, and
 * addToValue emits that value plus a delta. Both run under the instance lock, so no other
 * synchronized caller runs between the read and the emit; adding 2 to 3 emits 5.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlow;

public final class IntStateBuffer extends BufferBase implements StateFlow {
    @Override
    public final Object getValue() {
        synchronized(this) {
            return (int)(((Number)this.getLastReplayedLocked()).intValue());
        }
    }

    public final void addToValue(int toAdd) {
        synchronized(this) {
            this.tryEmit(((Number)this.getLastReplayedLocked()).intValue() + toAdd);
        }
    }

    public IntStateBuffer(int capacity, int bufferType, BufferOverflow options) {
        super(capacity, bufferType, options);
    }
}

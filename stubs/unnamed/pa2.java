// Stand-in for androidx.activity.result.contract.ActivityResultContract (input to Intent, result to output), renamed.
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;

public abstract class pa2 {
    /** The Intent that the launcher starts for this input. */
    public abstract Intent createIntent(Context context, Object input);

    /** The output parsed from an activity result. */
    public abstract Object parseResult(Intent data, int resultCode);

    /** An output known without starting anything, or null when the Intent must be launched. */
    public Object getSynchronousResult(Context context, Object input) {
        return null;
    }

    /**
     * Fuses a shared flow with a buffer or flowOn request (kotlinx's fuseSharedFlow): a rendezvous
     * or optional channel that suspends adds nothing, anything else runs through kotlinx's channel
     * operator.
     */
    public static Flow F(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        if ((capacity == Channel.RENDEZVOUS || capacity == Channel.OPTIONAL_CHANNEL) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return flow;
        }
        return new ChannelFlowOperatorImpl(flow, context, capacity, onBufferOverflow);
    }
}

// Stand-in for Media3's DefaultMediaCodecAdapter.Factory: the codec adapter factory a video renderer builder starts with, for a context.
package unnamed;

import android.content.Context;

public final class ContextBus {
    public final Context context;

    public ContextBus(Context context) {
        this.context = context;
    }
}

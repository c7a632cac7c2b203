// Stand-in for R8-merged Runnables (obfuscated name), chosen by kind: 0 logs a video fetcher's event line.
package unnamed;

import android.util.Log;

public final class jc implements Runnable {
    public final Object owner;
    public final Object value;
    public final byte kind;

    public jc(Object owner, Object value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("VideoFetcher", String.valueOf(value));
    }
}

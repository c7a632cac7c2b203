// Stand-in for Media3's DefaultLoadControl, under its shrunk name lk0: its buffer settings, checked as Media3 checks them; the player's stand-in loads the whole stream, so nothing else reads them.
package unnamed;

import java.util.HashMap;

public final class lk0 {
    public final p40 a;
    public final int b;
    public final int c;
    public final int d;
    public final boolean e;
    public final HashMap f;

    public lk0(p40 allocator, int maxBufferMs, int bufferForPlaybackAfterRebufferMs, int targetBufferBytes,
            boolean prioritizeTimeOverSizeThresholds, HashMap targetBufferBytesByPlayer) {
        this.a = allocator;
        this.b = maxBufferMs;
        this.c = bufferForPlaybackAfterRebufferMs;
        this.d = targetBufferBytes;
        this.e = prioritizeTimeOverSizeThresholds;
        this.f = targetBufferBytesByPlayer;
    }

    /** assertGreaterOrEqual: value1 (named name1) must not be below value2 (named name2). */
    public static void a(int value1, int value2, String name1, String name2) {
        if (value1 < value2) {
            throw new IllegalArgumentException(name1 + " cannot be less than " + name2);
        }
    }
}

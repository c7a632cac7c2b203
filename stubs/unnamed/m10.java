// Stand-in for the default clock lambda (obfuscated name kept): milliseconds since boot, the clock cast durations are measured on.
package unnamed;

import android.os.SystemClock;

public final class m10 implements s91 {
    public static final m10 h = new m10();

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}

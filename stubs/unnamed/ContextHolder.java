// Stand-in for a holder of the application context, renamed; also Media3's WakeLockManagerInternal (a partial wake lock, held while playback must stay awake).
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    private PowerManager.WakeLock wakeLock;

    /** Holds a partial wake lock while enabled and stayAwake, and lets it go otherwise. */
    public synchronized void updateWakeLock(boolean enabled, boolean stayAwake) {
        if (enabled && wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager == null) {
                return;
            }
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Player:WakeLock");
            wakeLock.setReferenceCounted(false);
        }
        if (wakeLock == null) {
            return;
        }
        if (enabled && stayAwake) {
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }
}

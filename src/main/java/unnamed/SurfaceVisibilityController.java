/*
 * Posts surface visibility work: show requests go straight to a background handler, and hide
 * requests also arm a 1-second delayed runnable on the main handler that shares an AtomicBoolean
 * with the background hide runnable. setVisibilityState forwards only real changes, and only once
 * started is true.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceVisibilityController {
    public final ContextHolder contextHolder;
    public final MessageSender mainHandler;
    public final MessageSender backgroundHandler;
    public boolean started;
    public boolean pendingState;

    public SurfaceVisibilityController(Context context, Looper looper, SystemTimeSource handlerFactory) {
        // Keeps the application context, not the given one.
        this.contextHolder = new ContextHolder(context.getApplicationContext());
        // Background work runs on the supplied looper; the delayed runnable runs on the main
        // looper.
        this.backgroundHandler = handlerFactory.createHandler(looper, null);
        this.mainHandler = handlerFactory.createHandler(Looper.getMainLooper(), null);
    }

    public final void scheduleUpdate(boolean screenOn, boolean isOnSurface) {
        MessageSender messageSender = this.backgroundHandler;
        // Hides when either the screen is off or the target is not on the surface; each call makes
        // its own flag, shared by just the two runnables created here.
        if (!screenOn || !isOnSurface) {
            final AtomicBoolean atomicBoolean = new AtomicBoolean(true);
            this.mainHandler.postDelayed(new DelayedRunnable(this, atomicBoolean, (byte) 4), 1000L);
            messageSender.post(new HideRunnable(this, atomicBoolean, screenOn, isOnSurface));
            return;
        }
        // Shows only when both inputs are true.
        messageSender.post(new ShowRunnable(this, screenOn, isOnSurface));
    }

    public final void setVisibilityState(boolean isOnSurface) {
        // Repeating the current value returns without scheduling anything.
        if (this.pendingState != isOnSurface) {
            this.pendingState = isOnSurface;
            if (this.started) {
                // Always reports the screen as on.
                scheduleUpdate(true, isOnSurface);
            }
        }
    }
}

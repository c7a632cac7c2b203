/*
 * Refreshes an availability state from the context each time the observed lifecycle reaches
 * resume.
 */
package unnamed;

import android.content.Context;

public final class ResumeAvailabilityObserver implements LifecycleEventListener {

    public final Context context;
    public final MutableStateHolder availability;

    public ResumeAvailabilityObserver(Context context, MutableStateHolder availability) {
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        // when the lifecycle is onResume ( meaning, when on foreground )
        if (event == LifecycleEvent.ON_RESUME) {
            // Only resume events trigger a recheck, so the holder keeps its last value between
            // them.
            final Boolean isAvail = PlatformUtils.isAvailable(context);
            availability.setValue(isAvail);
        }
    }
}

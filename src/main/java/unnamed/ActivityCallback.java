/*
 * Receives activity results for MainActivity and handles them according to the mode byte set at
 * construction. Mode 0 refreshes the activity's notification-granted state from PermissionChecks.
 * Any other mode reads a result code and the Intent.EXTRA_INSTALL_RESULT extra. It passes both to
 * the update controller of the AirPlayService when that service and controller exist. Otherwise it
 * parks them in the view model's PendingSlot, which stays locked while it is read or written.
 */
package unnamed;

import android.content.Intent;

import io.github.torlabex.airplay.MainActivity;
import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;

import java.util.Map;
import kotlin.Pair;

public final class ActivityCallback implements s34, ActivityResultCallback {
    // 0: permission request result, otherwise: installer result
    public final byte activityCallbackOp;
    public final MainActivity activity;

    /**
     * Mode 0 selects the permission path and every other byte value selects the installer path, so
     * any non-zero value behaves the same.
     */
    public ActivityCallback(MainActivity activity, byte mode) {
        this.activityCallbackOp = mode;
        this.activity = activity;
    }

    @Override
    public boolean isFirstLaunch() {
        MainActivity activity = this.activity;
        // The flag is read from the activity on every call rather than kept here.
        return activity.getFirstLaunch().get();
    }

    public void onResult(Object result) {
        byte mode = this.activityCallbackOp;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // The grants map is never read; the granted state is recomputed from the permission checks for the
                // activity.
                Map grants = (Map) result;
                boolean granted = PermissionChecks.hasRequiredPermissions(activity);
                activity.getNotificationGranted().setValue(granted);
                return;
            }
            default: {
                StoredResult stamp = (StoredResult) result;
                MainViewModel viewModel = activity.getViewModel();
                int status = stamp.resultCode;
                Intent sourceIntent = stamp.data;
                // The value stays 0 when the result has no Intent, and getIntExtra also returns 0
                // when the extra is missing, so the receiver cannot tell these two cases apart.
                int installStatus = 0;
                if (sourceIntent != null) {
                    installStatus = sourceIntent.getIntExtra("android.intent.extra.INSTALL_RESULT", 0);
                }
                AirPlayService airPlayService = viewModel.getService();
                InstallResultCallback callbackSink;
                UpdateController actions;
                // The assignment inside the condition calls updateActions() once, and only when a
                // service is present.
                if (airPlayService == null || (actions = airPlayService.updateActions()) == null) {
                    callbackSink = null;
                } else {
                    callbackSink = new InstallResultCallback(actions, (byte) 0);
                }

                PendingSlot holder = viewModel.getPendingInstallerResult();
                // The direct call and the swap of the pending pair both run under the slot's
                // monitor, so a stored pair is replaced or delivered as a whole.
                synchronized (holder) {
                    if (callbackSink != null) {
                        callbackSink.invoke(status, installStatus);
                    } else {
                        // No receiver yet: keep only the latest result until the service is ready
                        Pair pending = holder.pending;
                        // Example with no service: results 1/0 and then 1/3 arrive. The second
                        // call logs that 1/0 was dropped, stores 1/3 and logs that it is held, so
                        // only the latest pair remains.
                        if (pending != null) {
                            kotlin.jvm.functions.Function1 logFn = holder.callback;
                            Object heldStatus = pending.getFirst();
                            Object heldInstall = pending.getSecond();
                            logFn.invoke("UPDATE installer result " + heldStatus + "/" + heldInstall
                                    + " dropped: a newer one arrived before the receiver service was ready");
                        }
                        holder.pending = new Pair(Integer.valueOf(status), Integer.valueOf(installStatus));
                        holder.callback.invoke("UPDATE installer result " + status + "/" + installStatus
                                + " held until the receiver service is ready");
                    }
                }
                return;
            }
        }
    }
}

// Stand-in for an R8-merged bundle of the membership manager's zero-argument functions, chosen by kind: 0 forgets the service's signed-in membership session (nothing is kept: AirPlayService.membershipSession makes it from the device's credentials at each ask, which the server-env switch that runs kind 0 clears), 1 is the device's boot count (Settings.Global.BOOT_COUNT, -1 when unknown), 2 is the app's distribution channel.
package unnamed;

import android.provider.Settings;
import io.github.torlabex.airplay.service.AirPlayService;
import kotlin.Unit;

public final class PrefsHolder implements BootCountSupplier {
    public final MembershipManager manager;
    public final byte kind;

    public PrefsHolder(MembershipManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return (long) Settings.Global.getInt(manager.getContext().getContentResolver(), Settings.Global.BOOT_COUNT, -1);
            case 2:
                return AirPlayService.Y((AirPlayService) manager.getContext()).channel;
            default:
                throw new IllegalStateException("PrefsHolder kind " + kind);
        }
    }
}

// Stand-in for Compose UI's LocalDensity holder, renamed: the composition local of the Density; where no host provides one, the display's own density and font scale.
package unnamed;

import android.content.res.Resources;

public final class LocalDensity {
    private LocalDensity() {}

    public static final LocalKey current = new LocalKey(() -> {
        Resources system = Resources.getSystem();
        return new FixedDensity(system.getDisplayMetrics().density, system.getConfiguration().fontScale);
    }, (byte) 1);
}

// Stand-in for Compose UI's LocalDensity holder, renamed: the composition local of the Density; where no host provides one, the display's own density and font scale.
package unnamed;

import android.content.res.Resources;

public final class LocalDensity {
    private LocalDensity() {}

    public static final LocalKey current = new LocalKey(() -> {
        Resources system = Resources.getSystem();
        return new FixedDensity(system.getDisplayMetrics().density, system.getConfiguration().fontScale);
    }, (byte) 1);


    public static final LocalKey layoutDirection = new LocalKey(() -> LayoutDirection2.Ltr, (byte) 1);

    /** The density local as some callers name it. */
    public static final LocalKey densityKey = current;

    /** The membership screen's name for the density local. */
    public static final LocalKey DENSITY = current;
}

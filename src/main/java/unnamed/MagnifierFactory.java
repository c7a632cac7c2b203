/*
 * Builds n03 wrappers around android.widget.Magnifier for a view. When enabled is true, it returns
 * a Magnifier with default settings and ignores every other argument. Otherwise it converts size,
 * corner radius and elevation through density. It applies only the values that are specified, so a
 * NaN float leaves the builder default. isSupported returns true unconditionally.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements k03 {

    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final j03 createMagnifier(View view, boolean enabled, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density3 density, float zoom) {
        Magnifier.Builder builder;
        if (enabled) {
            return new n03(new Magnifier(view));
        }
        long val1 = density.toDpSize2(size);
        float val3 = density.toPx(cornerRadius);
        float val4 = density.toPx(elevation);
        builder = new Magnifier.Builder(view);
        // 9205357640488583168L is the packed value of an unspecified size
        if (val1 != 9205357640488583168L) {
            // The width comes from the high 32 bits of the packed value and the height from the
            // low 32 bits, each read as a float.
            builder.setSize(pa2.T(Float.intBitsToFloat((int) (val1 >> 32))), pa2.T(Float.intBitsToFloat((int) (val1 & 0xffffffffL))));
        }
        if (!Float.isNaN(val3)) {
            builder.setCornerRadius(val3);
        }
        if (!Float.isNaN(val4)) {
            builder.setElevation(val4);
        }
        if (!Float.isNaN(zoom)) {
            builder.setInitialZoom(zoom);
        }
        // Clipping is set in every non-default build, unlike the other settings, which are skipped
        // when unset.
        builder.setClippingEnabled(clippingEnabled);
        Magnifier build = builder.build();
        return new n03(build);
    }
}

// Stand-in for Compose foundation's PlatformMagnifierFactory (obfuscated name): makes platform magnifiers for a view.
package unnamed;

import android.view.View;

public interface k03 {
    /** canUpdateZoom: whether the magnifiers it makes can change their zoom. */
    boolean isSupported();

    /** create: a magnifier of the size (a packed DpSize), corner radius and elevation (dp) and initial zoom. */
    j03 createMagnifier(View view, boolean useTextDefault, long size, float cornerRadius, float elevation,
            boolean clippingEnabled, Density3 density, float initialZoom);
}

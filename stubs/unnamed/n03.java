// Stand-in for Compose foundation's PlatformMagnifierImpl (obfuscated name): wraps the platform's
// android.widget.Magnifier.
package unnamed;

import android.widget.Magnifier;

public final class n03 implements j03 {
    public final Magnifier magnifier;

    public n03(Magnifier magnifier) {
        this.magnifier = magnifier;
    }
}

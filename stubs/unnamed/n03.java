// Stand-in for Compose foundation's PlatformMagnifierImpl (obfuscated name): wraps the platform's
// android.widget.Magnifier.
package unnamed;

import android.os.Build;
import android.widget.Magnifier;

public final class n03 implements j03 {
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final Magnifier magnifier;

    public n03(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void update(long sourceCenter, long magnifierCenter, float zoom) {
        if (!Float.isNaN(zoom) && Build.VERSION.SDK_INT >= 29) {
            magnifier.setZoom(zoom);
        }
        float x = Float.intBitsToFloat((int) (sourceCenter >> 32));
        float y = Float.intBitsToFloat((int) sourceCenter);
        if ((magnifierCenter & 0x7FFFFFFF7FFFFFFFL) != UNSPECIFIED && Build.VERSION.SDK_INT >= 29) {
            magnifier.show(x, y, Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) magnifierCenter));
        } else {
            magnifier.show(x, y);
        }
    }

    @Override
    public void updateContent() {
        magnifier.update();
    }

    /** dismiss: hides the magnifier. */
    public void cancel() {
        magnifier.dismiss();
    }

    /** The magnifier's size in pixels (a packed IntSize, width in the high 32 bits). */
    public long getSize() {
        return IntPoint.of(magnifier.getWidth(), magnifier.getHeight());
    }
}

/*
 * Wraps a platform DisplayCutout, converts it to an no1 value on request, and delegates equality,
 * hashing and text to the wrapped cutout.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout a;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.a = displayCutout;
    }

    public final no1 a() {
        // Below API level 30 the wrapped cutout is not converted, and the shared no1.e value is
        // returned instead.
        if (Build.VERSION.SDK_INT < 30) {
            return no1.e;
        }
        return no1.fromPlatform(v00.b(this.a));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The other object must have exactly this class. The wrapped cutout must be non-null for
        // equals and hashCode to work.
        if (obj == null || DisplayCutoutCompat.class != obj.getClass()) {
            return false;
        }
        return this.a.equals(((DisplayCutoutCompat) obj).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.a + "}";
    }
}

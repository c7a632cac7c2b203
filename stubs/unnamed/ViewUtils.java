// Stand-in for Compose runtime's unsupported() helper, renamed: always throws.
package unnamed;

public abstract class ViewUtils {
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** The CIE standard illuminant D50, the reference white of color conversions. */
    public static final WhitePoint referenceWhite = new WhitePoint(0.34567f, 0.35850f);

    /** Compose UI graphics' enableZ/disableZ: lets a canvas reorder children by Z (API 29 and later). */
    public static void setZEnabled(android.graphics.Canvas canvas, boolean enabled) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            if (enabled) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
        }
    }
}

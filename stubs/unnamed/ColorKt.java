// Stand-in for a file-facade class of static helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class ColorKt {

    /** Color.toArgb(): the color in sRGB as an ARGB int. */
    public static int argbOf(long color) {
        return (int) (Color.a(color, t60.y[0]) >>> 32);
    }
}

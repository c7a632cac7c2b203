// Stand-in for Compose UI graphics' ColorSpaces (obfuscated name): the color spaces that packed Colors name by id,
// in Compose's id order (sRGB 0 ... CIE Lab 15, Unspecified 16, Oklab 17), made from the platform's definitions.
package unnamed;

import android.graphics.ColorSpace;

public final class t60 {
    /** The sRGB primaries (xy of red, green, blue). */
    public static final float[] a = {0.640f, 0.330f, 0.300f, 0.600f, 0.150f, 0.060f};
    /** The spaces by id; ids past the last are unused. */
    public static final q60[] y = new q60[64];
    /** Unspecified: sRGB primaries and white with linear transfer, the space of Color.Unspecified. */
    public static final q60 u;

    static {
        ColorSpace.Named[] named = {
            ColorSpace.Named.SRGB, ColorSpace.Named.LINEAR_SRGB, ColorSpace.Named.EXTENDED_SRGB,
            ColorSpace.Named.LINEAR_EXTENDED_SRGB, ColorSpace.Named.BT709, ColorSpace.Named.BT2020,
            ColorSpace.Named.DCI_P3, ColorSpace.Named.DISPLAY_P3, ColorSpace.Named.NTSC_1953,
            ColorSpace.Named.SMPTE_C, ColorSpace.Named.ADOBE_RGB, ColorSpace.Named.PRO_PHOTO_RGB,
            ColorSpace.Named.ACES, ColorSpace.Named.ACESCG, ColorSpace.Named.CIE_XYZ, ColorSpace.Named.CIE_LAB
        };
        for (int id = 0; id < named.length; id++) {
            y[id] = of(ColorSpace.get(named[id]), id);
        }
        ColorSpace.Rgb srgb = (ColorSpace.Rgb) ColorSpace.get(ColorSpace.Named.SRGB);
        u = new ColorSpec("None", 16, new ColorSpace.Rgb("None", a, srgb.getWhitePoint(), x -> x, x -> x, 0f, 1f));
        y[16] = u;
        y[17] = of(ColorSpace.get(ColorSpace.Named.OK_LAB), 17);
    }

    private t60() {}

    private static q60 of(ColorSpace space, int id) {
        if (space instanceof ColorSpace.Rgb) {
            return new ColorSpec(space.getName(), id, (ColorSpace.Rgb) space);
        }
        return new q60(space.getName(), id, space);
    }
}

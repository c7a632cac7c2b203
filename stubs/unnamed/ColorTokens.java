// Stand-in for the app's colour tokens as MainScreenKt names them, renamed: the screen background (opaque black, as a packed sRGB Compose Color).
package unnamed;

public final class ColorTokens {
    private ColorTokens() {}

    public static final long BACKGROUND = 0xFF000000L << 32;
}

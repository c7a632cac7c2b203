// Stand-in for Compose UI's TextUnit helpers, renamed: a TextUnit is a long with its unit type in bits 32-39 and its float value in the low 32 bits; unspecified has type 0 and a NaN value.
package unnamed;

public final class TextUnits {
    public static final long unspecified = 0x7FC00000L;

    private TextUnits() {}

    /** TextUnit equality: the same packed bits. */
    public static boolean same(long first, long second) {
        return first == second;
    }
}

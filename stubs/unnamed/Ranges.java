// Stand-in for Compose's offset-mapping validation checks, renamed: a mapped offset must lie within the text it maps into.
package unnamed;

public final class Ranges {
    private Ranges() {
    }

    /** Throws unless mapped lies in [0, length]; offset is the original offset that was mapped. */
    public static void checkUpper(int mapped, int length, int offset) {
        if (mapped < 0 || mapped > length) {
            throw new IllegalStateException("original offset " + offset + " maps to " + mapped + ", outside [0, " + length + "]");
        }
    }

    /** Throws unless mapped lies in [0, length]; offset is the transformed offset that was mapped. */
    public static void checkLower(int mapped, int length, int offset) {
        if (mapped < 0 || mapped > length) {
            throw new IllegalStateException("transformed offset " + offset + " maps to " + mapped + ", outside [0, " + length + "]");
        }
    }
}

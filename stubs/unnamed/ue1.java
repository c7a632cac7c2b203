// Stand-in for merged Compose file facades (obfuscated name; shared helper, each member stands alone).
package unnamed;

public abstract class ue1 {
    /** TextRange(start, end): start in the upper 32 bits, end in the lower. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** Compose foundation-layout's Spacer(modifier). */
    public static void c(Composer composer, ModifierChain modifier) {
        BlankSpace.place(composer, modifier);
    }

    /** TextRange(start, end) packed. */
    public static long e(int start, int end) {
        return pack(start, end);
    }
}

// Stand-in for merged Compose file facades (obfuscated name; shared helper, each member stands alone).
package unnamed;

public abstract class ue1 {
    /** TextRange(start, end): start in the upper 32 bits, end in the lower. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}

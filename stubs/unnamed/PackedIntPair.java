// Stand-in for androidx.collection's IntIntPair, renamed: two ints packed in one long (first in the upper 32 bits).
package unnamed;

public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}

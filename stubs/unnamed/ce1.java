// Stand-in for kotlin's range helpers (RangesKt, obfuscated name; shared helper, each member stands alone).
package unnamed;

public final class ce1 {
    /** IntRange.random(): a uniformly chosen value of first..last from kotlin's default Random. */
    public static int R(ip1 range) {
        if (range.first > range.last) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range.first + ".." + range.last);
        }
        return ye3.a.nextInt(range.first, range.last + 1);
    }
}

// Stand-in for kotlin's coerceAtMost over TextUnits as ConnectScreenKt names it, renamed: the smaller of two sp sizes.
package unnamed;

public final class Timing {
    private Timing() {}

    public static long colorOf(long max, long size) {
        return Float.intBitsToFloat((int) size) > Float.intBitsToFloat((int) max) ? max : size;
    }
}

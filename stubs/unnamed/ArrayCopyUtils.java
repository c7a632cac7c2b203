// Stand-in for kotlin's Array.copyInto (destination, destinationOffset, startIndex, endIndex), renamed.
package unnamed;

public final class ArrayCopyUtils {
    private ArrayCopyUtils() {}

    /** Copies source[start..end) into destination at destOffset; overlapping ranges are safe. */
    public static void shiftInts(int destOffset, int start, int end, int[] source, int[] destination) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }

    /** Copies source[start..end) into destination at destOffset; overlapping ranges are safe. */
    public static void shiftObjects(int destOffset, int start, int end, Object[] source, Object[] destination) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }
}

// Stand-in for kotlin's array helpers (ArraysKt), renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayCopyUtils {
    // The element at index, or null when index is outside the array (kotlin's getOrNull).
    public static Object elementAt(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    private ArrayCopyUtils() {}


    /** Copies source[start..end) into destination at destOffset; overlapping ranges are safe. */
    public static void shiftInts(int destOffset, int start, int end, int[] source, int[] destination) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }


    /** Copies source[start..end) into destination at destOffset; overlapping ranges are safe. */
    public static void shiftObjects(int destOffset, int start, int end, Object[] source, Object[] destination) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }

    /** kotlin's copyOfRange(from, to) for a byte array. */
    public static byte[] copyOfRange(int from, byte[] array, int to) {
        return kotlin.collections.ArraysKt.copyOfRange(array, from, to);
    }

    /** kotlin's copyInto(destination, destinationOffset, startIndex, endIndex) for long arrays. */
    public static void copyInto(long[] source, long[] destination, int destOffset, int start, int end) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }
}

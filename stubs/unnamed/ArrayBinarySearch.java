// Stand-in for androidx.collection's ContainerHelpers binary search over the first size ints, renamed.
package unnamed;

public final class ArrayBinarySearch {
    private ArrayBinarySearch() {}

    /** Index of key in array[0..size), or ~(insertion point) when absent. */
    public static int binarySearch(int[] array, int size, int key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int value = array[mid];
            if (value < key) {
                lo = mid + 1;
            } else if (value > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}

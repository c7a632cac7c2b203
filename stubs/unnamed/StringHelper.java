package unnamed;

// Stand-in for the app's shared string-building helpers (R8-outlined StringBuilder concatenations).
public abstract class StringHelper {
    /** prefix followed by index, e.g. "Index < 0: -1". */
    public static String formatIndex(int index, String prefix) {
        return prefix + index;
    }

    /** prefix, index, separator, length, e.g. "Index > length: 4, 4". */
    public static String formatIndexAndLength(int index, int length, String prefix, String separator) {
        return prefix + index + separator + length;
    }
}

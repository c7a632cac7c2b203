// Stand-in for kotlin's compiler-generated string concatenation helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class ColorFormatter {
    // e.g. (5, 3, "index: ", ", size: ") gives "index: 5, size: 3".
    public static String formatIndexMessage(int index, int size, String prefix, String separator) {
        return prefix + index + separator + size;
    }

    /** The template "prefix$value": prefix followed by the number. */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    /** The template "a$b$c": the three parts one after another. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder started with the five template parts in order. */
    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}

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

    /** The template "a$b$c$d$e" with an Int in the second place, left open as a builder for more text. */
    public static StringBuilder t(String a, int b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}

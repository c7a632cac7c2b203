// Stand-in for kotlin's compiler-generated string concatenation helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class StringHelper {
    // prefix followed by value, e.g. ("is ", 3) gives "is 3".
    public static String withInt(int value, String prefix) {
        return prefix + value;
    }

    // prefix, first, separator, second, e.g. (2, 5, "was ", " < ") gives "was 2 < 5".
    public static String withRange(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}

// Stand-in for kotlin's string-template concatenation helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class SystemUtils {
    private SystemUtils() {}

    /** The template "prefix$value". */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}

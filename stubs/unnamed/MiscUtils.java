// Stand-in for kotlin's string-template concatenation helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class MiscUtils {
    private MiscUtils() {}

    /** The template "prefix$value$suffix". */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}

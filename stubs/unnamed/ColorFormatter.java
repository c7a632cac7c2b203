// Stand-in for kotlin's compiled string-template helpers, renamed.
package unnamed;

public final class ColorFormatter {
    /** The template "prefix$value": prefix followed by the number. */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }
}

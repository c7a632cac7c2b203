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

    /** The template "prefix$value$suffix" for an int (a byte or short widens to it). */
    public static String joinInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a data class's hashCode: (acc + value's hash) * multiplier. */
    public static int hashStep(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** Starts the template "a$first b$second c" in a builder, for the caller to go on. */
    public static StringBuilder startBuilder(String prefix, float first, String separator, float second, String suffix) {
        return new StringBuilder().append(prefix).append(first).append(separator).append(second).append(suffix);
    }

    /** Ends a template begun in builder: appends value and suffix and returns the string. */
    public static String finishBuilder(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}

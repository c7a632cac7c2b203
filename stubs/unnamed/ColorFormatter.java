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

    /** The template "a$b$c": three strings joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder started with the template pieces a, b, c, d, e (numbers as decimal). */
    public static StringBuilder builderOf(String first, int second, String third, int fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }

    /** A builder started with the five template pieces. */
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }

    /** One step of a data class hashCode: (hash + value.hashCode()) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }


    /** The template "a$b$c$d$e" with an Int in the second place, left open as a builder for more text. */
    public static StringBuilder t(String a, int b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }


    /** A builder started with the five template parts in order. */
    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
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



    /** The template "a$b$c$d$e" with Ints in the second and fourth places. */
    public static String format(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /** The template "a$b$c$d$e" with Strings in every place (a null prints "null"). */
    public static String format(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** The template "$prefix$first$middle$second". */
    public static String concatInts(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }


    /** R8's unboxed enum value (ordinal + 1; 0 is null) back to the ordinal that a switch over the enum reads. */
    public static int methodKind(int unboxed) {
        if (unboxed == 0) {
            throw new NullPointerException();
        }
        return unboxed - 1;
    }


    /** The end of Compose's withTransform: the canvas is restored and the draw context gets its size back. */
    public static void restore(TransformState context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }

    /** remember { FocusRequester() } once the slot is found empty, as ComposeContentRenderer names it. */
    public static FocusRequestHandle c(Composer composer) {
        return FocusRequestHandle.rememberNew(composer);
    }

    /** The node's compound key hash setter (ComposerUtils.setCompositeKeyHash) as ComposeContentRenderer names it. */
    public static void x(int hash, Composer composer, TwoArgFunction setter, Composer sameComposer) {
        ComposerUtils.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** A string resource read in its own replace group (MapUtil.stringResourceInGroup) as ComposeContentRenderer names it. */
    public static String l(Composer composer, int key, int id, Composer sameComposer, boolean node) {
        return MapUtil.stringResourceInGroup(composer, key, id, sameComposer, node);
    }

    /** remember { FocusRequester() } once the slot is found empty, as the redeem screen names it. */
    public static FocusRequestHandle rememberHandle(Composer composer) {
        return FocusRequestHandle.rememberNew(composer);
    }

    /** A string resource read in its own replace group (l) as the redeem screen names it. */
    public static String stringInGroup(Composer composer, int key, int id, Composer sameComposer, boolean node) {
        return l(composer, key, id, sameComposer, node);
    }
}

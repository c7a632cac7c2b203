// Stand-in for kotlin's compiler-generated string concatenation helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class TextJoiner {
    /** The three parts one after another, e.g. ("uuid:", "abc", "::upnp:rootdevice"). */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}

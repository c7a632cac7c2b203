// Stand-in for kotlin's compiler-generated string-template helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class StringBuilders {
    private StringBuilders() {}

    /** A builder holding prefix, value and suffix, for the caller to go on appending. */
    public static StringBuilder begin(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** A builder holding a, b, c, d and e in order, for the caller to go on appending. */
    public static StringBuilder concat(String a, int b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}

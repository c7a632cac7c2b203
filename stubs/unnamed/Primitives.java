// Stand-in for kotlin's string-template helper, renamed (shared helper; each member stands alone).
package unnamed;

public final class Primitives {
    private Primitives() {}

    /** prefix followed by the number ("Second-" and 300 give "Second-300"). */
    public static String format(int value, String prefix) {
        return prefix + value;
    }
}

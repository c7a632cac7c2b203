// Stand-in for Media3's Util, under its shrunk name tn4 (members as the callers name them).
package unnamed;

public final class tn4 {
    private tn4() {
    }

    /** Util.intToStringMaxRadix: a bundle field number as a radix-36 key. */
    public static String M(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}

// Stand-in for Compose UI's Dp.compareTo (obfuscated name kept): compares two dp values.
package unnamed;

public final class vq0 {
    private vq0() {}

    public static int a(float first, float second) {
        return Float.compare(first, second);
    }


    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}

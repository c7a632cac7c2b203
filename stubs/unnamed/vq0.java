// Stand-in for Compose's Dp helpers under their obfuscated holder name: b is Dp equality (NaN, Unspecified, equals itself).
package unnamed;

public final class vq0 {
    private vq0() {}

    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}

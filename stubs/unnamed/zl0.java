// Stand-in for the cache of built-in icons under its obfuscated holder name: c0 is Rounded.BrightnessHigh once its caller built it.
package unnamed;

public final class zl0 {
    private zl0() {}

    public static VectorIcon c0;
}

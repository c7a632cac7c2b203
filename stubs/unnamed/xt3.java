// Stand-in for the magnifier's default animation spec holder (obfuscated name): a; the stand-ins show no magnifier, so nothing animates with it.
package unnamed;

public final class xt3 {
    private xt3() {}

    public static final Object a = new Object();
}

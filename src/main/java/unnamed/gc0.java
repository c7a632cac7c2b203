/*
 * Holds one shared LocalKey built from fc0.a.
 */
package unnamed;

public abstract class gc0 {
    public static final LocalKey a = new LocalKey(fc0.a, (byte) 0);
}

/*
 * Holds the float one half, as a constant and through a static getter.
 */
package unnamed;

public abstract class Constants {
    public static final float HALF = 0.5f;

    public static final float getHalf() {
        return HALF;
    }
}

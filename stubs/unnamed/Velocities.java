// Stand-in for Compose UI's Velocity (a packed pair of floats, x in the high and y in the low 32 bits), renamed:
// scaling and the two components.
package unnamed;

public final class Velocities {
    private Velocities() {}

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float getX(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float getY(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    /** Velocity.times(factor): both components scaled. */
    public static long times(long velocity, float factor) {
        return pack(getX(velocity) * factor, getY(velocity) * factor);
    }
}

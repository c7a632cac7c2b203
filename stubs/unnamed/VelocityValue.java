// Stand-in for Compose UI's Velocity value class, renamed: x and y velocity packed as two floats in one long.
package unnamed;

public final class VelocityValue {
    public final long value;

    public VelocityValue(long value) {
        this.value = value;
    }

    public static VelocityValue box(long value) {
        return new VelocityValue(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VelocityValue && ((VelocityValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "(" + Float.intBitsToFloat((int) (value >> 32)) + ", " + Float.intBitsToFloat((int) value) + ") px/sec";
    }
}

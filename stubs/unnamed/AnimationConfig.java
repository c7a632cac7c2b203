// Stand-in for Compose animation-core's AnimationVector, renamed: the 1 to 4 float components that an animation
// moves (a value, a velocity or a target, converted to vector form).
package unnamed;

import java.util.Arrays;

public class AnimationConfig {
    public final float[] values;

    public AnimationConfig(int size) {
        values = new float[size];
    }

    public int getSize() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    /** A zeroed vector of the same size. */
    public AnimationConfig newVector() {
        return new AnimationConfig(values.length);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationConfig && Arrays.equals(values, ((AnimationConfig) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "AnimationVector" + Arrays.toString(values);
    }

    /** AnimationVector.reset: every component back to 0. */
    public void reset() {
        java.util.Arrays.fill(values, 0f);
    }
}

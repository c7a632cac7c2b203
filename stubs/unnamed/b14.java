// Stand-in for a switch's state (obfuscated name): m is the axis its thumb moves along.
package unnamed;

public final class b14 {
    public Orientation m = Orientation.Horizontal;

    // SliderState's documented members (value, valueRange, steps), as the track drawing (m04) reads them.
    /** The value, kept within the range. */
    public float value;
    public float rangeStart;
    public float rangeEnd = 1f;
    /** Discrete steps between the range's ends (0: continuous). */
    public int steps;
    /** The thumb's measured width in pixels (0: the default thumb's, ThumbSize). */
    public float thumbWidth;

    /** coercedValueAsFraction: where the value lies in the range, 0..1. */
    public float fraction() {
        float span = rangeEnd - rangeStart;
        float f = span == 0f ? 0f : (Math.max(rangeStart, Math.min(rangeEnd, value)) - rangeStart) / span;
        return Math.max(0f, Math.min(1f, f));
    }

    /** tickFractions: steps + 2 evenly spaced fractions from 0 to 1 (none when continuous). */
    public float[] tickFractions() {
        if (steps == 0) {
            return new float[0];
        }
        float[] ticks = new float[steps + 2];
        for (int i = 0; i < ticks.length; i++) {
            ticks[i] = i / (float) (steps + 1);
        }
        return ticks;
    }
}

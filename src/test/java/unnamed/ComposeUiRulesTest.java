/*
 * Checks three value-level rules without Robolectric. The first is how a selection command clamps
 * and orders its ends in an editing buffer. The second is how a delayed tween maps elapsed time to
 * a value. The third is how a repeating animation maps total play time into a single iteration in
 * restart and reverse modes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Rules of the first commit's Compose UI copies that the screens rest on. */
public class ComposeUiRulesTest {
    private static long range(int start, int end) {
        // Packs start into the high 32 bits and end into the low 32; the mask stops a negative end
        // from sign-extending over start, for example range(2, 4) is (2 << 32) | 4.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    @Test
    public void setSelectionClampsIntoTheTextAndOrdersTheEnds() {
        EditingBuffer buffer = new EditingBuffer("abcdef", range(0, 0));
        // On the 6-character text, 7 clamps to 6 and the ends are then ordered, giving 2..6;
        // below, -3 clamps to 0, giving 0..1.
        new SetSelectionCommand(7, 2).apply(buffer);
        assertEquals(2, buffer.selectionStart);
        assertEquals(6, buffer.selectionEnd);
        new SetSelectionCommand(-3, 1).apply(buffer);
        assertEquals(0, buffer.selectionStart);
        assertEquals(1, buffer.selectionEnd);
        // toString reports the arguments as given, before any clamping.
        assertEquals("SetSelectionCommand(start=-3, end=1)", new SetSelectionCommand(-3, 1).toString());
    }

    @Test
    public void tweenWaitsItsDelayThenEasesToTheTarget() {
        // 300 ms of easing after a 100 ms delay. At 50 ms the delay still holds the start value
        // 10. At 250 ms the fraction is (250 - 100) / 300 = 0.5, eased to 0.25, giving 10 + 0.25 *
        // 10 = 12.5. Past the end the target 20 holds, and the end time is 100 + 300 = 400 ms.
        TimedInterpolation tween = new TimedInterpolation(300, 100, fraction -> fraction * fraction);
        assertEquals(10f, tween.valueAt(50_000_000L, 10f, 20f, 0f), 0f);
        assertEquals(12.5f, tween.valueAt(250_000_000L, 10f, 20f, 0f), 1e-4f);
        assertEquals(20f, tween.valueAt(900_000_000L, 10f, 20f, 0f), 0f);
        assertEquals(400_000_000L, tween.endTimeNanos(10f, 20f, 0f));
    }

    @Test
    public void reverseRepeatRunsEveryOtherIterationBackward() {
        BaseAnimationSpec base = new BaseAnimationSpec() {
            public int getDurationMillis() { return 300; }
            public int getDelayMillis() { return 100; }
            public AnimationConfig getValueFromNanos(long t, AnimationConfig a, AnimationConfig b, AnimationConfig v) { return a; }
            public AnimationConfig getVelocityFromNanos(long t, AnimationConfig a, AnimationConfig b, AnimationConfig v) { return v; }
        };
        // Each iteration spans 100 ms of delay plus 300 ms of duration, 400 ms. At 500 ms play is
        // 100 ms into iteration 1; reverse runs odd iterations backward, giving 400 - 100 = 300
        // ms, while restart keeps 100 ms. Three iterations last 3 * 400 = 1200 ms, and a count of
        // 0 is rejected.
        RepeatingAnimationSpec reverse = new RepeatingAnimationSpec(3, base, RepeatMode.Reverse, 0L);
        assertEquals(100_000_000L, reverse.getPlayTimeWithinIteration(100_000_000L));
        assertEquals(300_000_000L, reverse.getPlayTimeWithinIteration(500_000_000L));
        RepeatingAnimationSpec restart = new RepeatingAnimationSpec(3, base, RepeatMode.Restart, 0L);
        assertEquals(100_000_000L, restart.getPlayTimeWithinIteration(500_000_000L));
        assertEquals(1_200_000_000L, restart.getDurationNanos(null, null, null));
        assertThrows(IllegalArgumentException.class, () -> new RepeatingAnimationSpec(0, base, RepeatMode.Restart, 0L));
    }
}

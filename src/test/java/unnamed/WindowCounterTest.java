/*
 * Tests WindowCounter.update(counter, totalDelta, ackDelta, flags). Flags 0 applies both deltas, 2
 * keeps only the total delta and 1 keeps only the acknowledged one. A negative delta, or
 * acknowledging more than the total, throws IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** HTTP/2 flow-control window accounting. */
public class WindowCounterTest {

    @Test
    public void updatesAddDeltasAndFlagsDiscardThem() {
        WindowCounter counter = new WindowCounter(3);
        WindowCounter.update(counter, 100, 40, 0);
        assertEquals(60, counter.getUnacknowledged());
        WindowCounter.update(counter, 50, 999, 2);
        WindowCounter.update(counter, 999, 10, 1);
        // 100 + 50 = 150; the 999 passed with flags 1 is dropped.
        assertEquals(150, counter.total);
        // 40 + 10 = 50; the 999 passed with flags 2 is dropped. This leaves 150 − 50 = 100
        // unacknowledged.
        assertEquals(50, counter.acknowledged);
        assertEquals("WindowCounter(streamId=3, total=150, acknowledged=50, unacknowledged=100)", counter.toString());
    }

    @Test
    public void acknowledgingMoreThanTheTotalOrANegativeDeltaFails() {
        WindowCounter counter = new WindowCounter(1);
        WindowCounter.update(counter, 10, 0, 0);
        try {
            WindowCounter.update(counter, -1, 0, 0);
            fail();
        } catch (IllegalStateException expected) {
            // The negative delta is rejected before it is added, so the total stays 10.
            assertEquals(10, counter.total);
        }
        try {
            WindowCounter.update(counter, 0, 11, 0);
            fail();
        } catch (IllegalStateException expected) {
            // The check runs after the additions.
            assertEquals(11, counter.acknowledged);
        }
    }
}

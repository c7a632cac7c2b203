// Stand-in for a timeout measured on a clock, renamed: the deadline (clock milliseconds) that the timeout gives from its creation.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutSource {
    public final Clock clock;
    public final long deadlineMillis;

    public TimeoutSource(Clock clock, long timeout, TimeUnit unit) {
        this.clock = clock;
        this.deadlineMillis = ((Number) clock.invoke()).longValue() + unit.toMillis(timeout);
    }

    public boolean hasExpired() {
        return ((Number) clock.invoke()).longValue() >= deadlineMillis;
    }
}

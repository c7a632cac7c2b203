/*
 * Mutable timeout state: an optional absolute deadline on the System.nanoTime clock plus a
 * separate duration in nanoseconds. Setters return this so calls can chain, and throwIfReached
 * checks the thread's interrupt flag before the deadline.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final NoneTimeout NONE = new NoneTimeout();
    public boolean hasDeadline;
    public long deadlineNanos;
    public long timeoutNanos;

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    /**
     * Check isDeadlineSet first; without a deadline this reports "No deadline" through Check.fail.
     */
    public long deadlineNanoTime() {
        if (this.hasDeadline) {
            return this.deadlineNanos;
        } else {
            Check.fail("No deadline");
            return 0L;
        }
    }

    public Timeout deadline(long deadline) {
        this.hasDeadline = true;
        this.deadlineNanos = deadline;
        return this;
    }

    public boolean isDeadlineSet() {
        return this.hasDeadline;
    }

    public void throwIfReached() throws InterruptedIOException {
        Thread current = Thread.currentThread();
        if (current.isInterrupted()) {
            throw (InterruptedIOException)(new InterruptedIOException("interrupted"));
        } else if (this.hasDeadline && this.deadlineNanos - System.nanoTime() <= 0L) {
            throw (InterruptedIOException)(new InterruptedIOException("deadline reached"));
        }
    }

    /**
     * Takes milliseconds and stores nanoseconds, so 1500 becomes 1,500,000,000; zero is accepted,
     * and a negative value goes to Check.rejectArgument.
     */
    public Timeout timeout(long timeout) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        if (timeout >= 0L) {
            this.timeoutNanos = timeUnit.toNanos(timeout);
            return this;
        } else {
            Check.rejectArgument(ColorFormatter.concat(timeout, "timeout < 0: "));
            return null;
        }
    }
}

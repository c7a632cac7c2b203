// Stand-in for Okio's Timeout.NONE, renamed: a timeout that is never reached.
package unnamed;

public final class NoneTimeout extends Timeout {
    /** Durations are ignored. */
    @Override
    public Timeout timeout(long timeout) {
        return this;
    }

    /** Deadlines are ignored. */
    @Override
    public Timeout deadline(long deadline) {
        return this;
    }

    /** Never throws: neither interruption nor a deadline ends a wait on NONE. */
    @Override
    public void throwIfReached() {
    }
}

/*
 * Mutable holder for a target node and a timeout in milliseconds, each with a plain getter and
 * setter. The target starts null and the timeout starts at Long.MAX_VALUE.
 */
package unnamed;

public final class TimedTargetHolder extends MergedHolderBase {
    public TargetNode target = null;
    public long timeoutMs = Long.MAX_VALUE;

    public TimedTargetHolder() {
        super((byte) 5);
    }

    public final TargetNode getTarget() {
        return target;
    }

    public final long getTimeoutMs() {
        return timeoutMs;
    }

    public final void setTarget(TargetNode value) {
        target = value;
    }

    public final void setTimeoutMs(long value) {
        timeoutMs = value;
    }
}

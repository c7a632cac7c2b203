// Stand-in for the app's refused-certificate outcome: why it was refused.
package unnamed;

public final class FailureResult implements ParseResult {
    public final FailureReason reason;

    public FailureResult(FailureReason reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailureResult && reason == ((FailureResult) other).reason;
    }

    @Override
    public int hashCode() {
        return reason.hashCode();
    }

    @Override
    public String toString() {
        return "Invalid(reason=" + reason + ")";
    }
}

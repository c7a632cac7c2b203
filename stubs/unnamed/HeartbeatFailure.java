// Stand-in for the app's heartbeat outcome: the heartbeat did not get an answer (message).
package unnamed;

public final class HeartbeatFailure implements HeartbeatResult {
    public final String message;

    public HeartbeatFailure(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HeartbeatFailure)) {
            return false;
        }
        HeartbeatFailure o = (HeartbeatFailure) other;
        return java.util.Objects.equals(message, o.message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(message);
    }

    @Override
    public String toString() {
        return "HeartbeatFailure(message=" + message + ")";
    }
}

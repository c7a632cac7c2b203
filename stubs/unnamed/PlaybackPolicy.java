// Stand-in for the DLNA playback policy: whether a control point may start new media or control the current
// playback, given who holds the screen, how many AirPlay senders are connected and who owns the session.
package unnamed;

public final class PlaybackPolicy {
    private PlaybackPolicy() {}

    public enum Decision { ALLOW, CONTROL_ONLY, DENY }

    /**
     * A free screen or DLNA's own: allowed. Another receiver's screen with no sender left connected: allowed.
     * Another receiver's screen while DLNA still owns the session: it may control, not start. Otherwise denied.
     */
    public static Decision evaluate(ModeResolver.Mode mode, MutableState airPlayConnections, Object owner) {
        if (mode != ModeResolver.Mode.OTHER) {
            return Decision.ALLOW;
        }
        Object connected = airPlayConnections.getValue();
        if (connected == null || ((Number) connected).intValue() == 0) {
            return Decision.ALLOW;
        }
        return owner == ReceiverKind.DLNA ? Decision.CONTROL_ONLY : Decision.DENY;
    }

    public static boolean allowsStart(Decision decision) {
        return decision == Decision.ALLOW;
    }

    public static boolean allowsControl(Decision decision) {
        return decision != Decision.DENY;
    }
}

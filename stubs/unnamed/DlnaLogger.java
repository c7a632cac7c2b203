// Stand-in for the bridge between the DLNA renderer and its session controller: log lines, the player's position
// snapshot, a refused start, and a play request (a new session generation whose DlnaPlayTask runs on the main
// thread).
package unnamed;

public final class DlnaLogger {
    /** Plain log lines to the controller's log. */
    public static final class Lines {
        public final AirPlaySessionController controller;

        Lines(AirPlaySessionController controller) {
            this.controller = controller;
        }

        public void info(String line) {
            controller.logMessage(line);
        }
    }

    public final AirPlaySessionController controller;
    public final Lines delegate;

    public DlnaLogger(AirPlaySessionController controller) {
        this.controller = controller;
        this.delegate = new Lines(controller);
    }

    /** A line for the log; title is its short form (the same text for short lines). */
    public void log(String title, String message) {
        controller.logMessage(message);
    }

    /** The DLNA media as the player has it now (inactive unless a DLNA session is active). */
    public PositionInfo getPositionInfo() {
        if (!controller.session.active) {
            return new PositionInfo(false, 0L, 0L, 1.0f, false, false);
        }
        PlaybackMonitor monitor = controller.getMediaController();
        s01 player = monitor.bridge;
        if (!monitor.monitoring || player == null || player.getState() == 1) {
            return new PositionInfo(false, 0L, 0L, 1.0f, false, false);
        }
        long duration = player.getDuration();
        int state = player.getState();
        return new PositionInfo(true, player.getPosition(), duration < 0 ? 0L : duration, player.q().speed,
                player.getPlayWhenReady() && state != 4, state == 2);
    }

    /** The snapshot the LastChange event takes its duration from. */
    public PositionInfo currentDuration() {
        return getPositionInfo();
    }

    public void onTransitionRejected() {
        controller.logMessage("DLNA play refused: another receiver holds the screen");
    }

    /** Starts uri (titled metadata) at startPosition ms as a new session generation. */
    public void play(String uri, String metadata, long startPosition, boolean audio, Float speed) {
        long generation = controller.session.begin(ReceiverKind.DLNA);
        controller.handler.post(new DlnaPlayTask(controller, generation, this, false, speed, uri, startPosition,
                audio, metadata));
    }
}

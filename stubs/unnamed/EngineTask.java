// Stand-in for a DLNA player command posted to the main thread (seek, pause, resume): it runs on the player only if
// its play generation is still the active session, then the event subscribers hear the new transport state.
package unnamed;

public final class EngineTask implements Runnable {
    public final AirPlaySessionController controller;
    public final long generation;
    public final String name;
    public final OneArgFunction action;

    public EngineTask(AirPlaySessionController controller, long generation, String name, OneArgFunction action) {
        this.controller = controller;
        this.generation = generation;
        this.name = name;
        this.action = action;
    }

    @Override
    public void run() {
        PlaybackSession session = controller.session;
        boolean current;
        synchronized (session) {
            current = session.active && session.generation == generation;
        }
        if (!current) {
            controller.logMessage("ignored a stale DLNA " + name + " (generation " + generation + ")");
            return;
        }
        action.invoke(controller.getMediaController());
        ServiceEventPublisher server = controller.getPlayerState().server;
        if (server != null) {
            server.refreshTransportState();
        }
    }
}

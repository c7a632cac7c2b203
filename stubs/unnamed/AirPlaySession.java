// Stand-in for the cast video session the player screen runs: whether it runs and the transport it plays.
package unnamed;

public final class AirPlaySession {
    public final TransportHolder transport;
    public volatile boolean running;

    public AirPlaySession(TransportHolder transport) {
        this.transport = transport;
    }

    public void start() {
        running = true;
    }
}

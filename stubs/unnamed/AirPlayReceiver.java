// Stand-in for the receiver's cast state: its transport, whether it waits for the next item of a sender, its
// config (enabled while the receiver runs) and the reset after a cast ends (onReset tells the service).
package unnamed;

public final class AirPlayReceiver {
    public static final class Config {
        public final MutableValueFlow enabled = new MutableValueFlow(Boolean.FALSE);
    }

    public final TransportHolder transport;
    public final AirPlaySession session;
    public final Config config = new Config();
    public volatile boolean waitingForNext;
    public Runnable onReset;

    public AirPlayReceiver(TransportHolder transport, AirPlaySession session) {
        this.transport = transport;
        this.session = session;
    }

    /** The cast ended: the session stops running, the item is forgotten, nothing is awaited. */
    public void reset() {
        session.running = false;
        transport.title = null;
        transport.audioOnly = false;
        waitingForNext = false;
        Runnable listener = onReset;
        if (listener != null) {
            listener.run();
        }
    }
}

// Stand-in for the cast transport state that the player screen follows: whether a cast item is active, its title,
// whether it is audio only, its start position and speed, and the stop flag of its playback.
package unnamed;

public final class TransportHolder {
    /** The playback of the current item. */
    public static final class Playback {
        /** Set when a stop was asked for, so that the player ends the item instead of reporting an error. */
        public volatile boolean stopRequested;
    }

    public final Playback playback = new Playback();
    public volatile boolean active;
    public volatile String title;
    public volatile boolean audioOnly;
    public volatile long startPositionMs;
    public volatile float speed = 1.0f;

    public void setActive(boolean active) {
        this.active = active;
    }
}

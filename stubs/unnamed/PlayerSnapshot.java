// Stand-in for the lost player snapshot whose state's media metadata MultiTypeHandler kind 10 reports, renamed: the state is read when the event is delivered.
package unnamed;

public final class PlayerSnapshot {
    public State state;

    public PlayerSnapshot(State state) {
        this.state = state;
    }

    /** The player's state as the snapshot holds it: its media metadata. */
    public static final class State {
        public final MediaMetadata2 mediaMetadata;

        public State(MediaMetadata2 mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
        }
    }
}

// Stand-in for Media3's DefaultAudioSink, as its pending-error holder reads it: the clock it keeps time with.
package unnamed;

public final class PlaybackHost {
    public final SystemTimeSource state;

    public PlaybackHost(SystemTimeSource state) {
        this.state = state;
    }
}

// Stand-in for Media3's PlaybackInfo, under its shrunk name o13: the timeline (a), the playing period (b), the playback state (e) and the position in it.
package unnamed;

public final class o13 {
    private static final Object PLACEHOLDER_PERIOD_UID = new Object();
    public final sf4 a;
    public final MediaPeriodId b;
    public final int e;
    public final long positionUs;

    public o13(sf4 timeline, MediaPeriodId periodId, int playbackState, long positionUs) {
        this.a = timeline;
        this.b = periodId;
        this.e = playbackState;
        this.positionUs = positionUs;
    }

    /** An idle player with an empty timeline. */
    public static o13 placeholder() {
        return new o13(new d33(java.util.Collections.emptyList(), new xy3(new java.util.Random())),
                new MediaPeriodId(PLACEHOLDER_PERIOD_UID, -1L), 1, 0L);
    }
}

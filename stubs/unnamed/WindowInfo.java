// Stand-in for Media3's Timeline.Window: one playable item of a timeline.
package unnamed;

public final class WindowInfo {
    public static final Object DEFAULT_UID = new Object();

    public Object uid = DEFAULT_UID;
    public Object mediaItem;
    /** The manifest the window was built from (HLS or DASH), or null. */
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public Object liveConfiguration;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;
    /** The window stands in until the real one is known. */
    public boolean placeholder;

    public WindowInfo set(Object uid, Object mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs,
                          long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, Object liveConfiguration,
                          long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex,
                          long positionInFirstPeriodUs) {
        this.uid = uid;
        // A null mediaItem stays null in this stub, unlike Media3, which stores its empty
        // placeholder item instead.
        this.mediaItem = mediaItem;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        // Unlike Media3, this stub sets no isLive flag from whether liveConfiguration is null.
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.placeholder = false;
        return this;
    }
}

// Stand-in for Media3's MediaLoadData: what a load carries (track type, format, selection) and the media time it starts at.
package unnamed;

public final class MediaLoadInfo {
    public final int trackType;
    public final Format trackFormat;
    public final int selectionReason;
    public final Object selectionData;
    public final long mediaStartTimeUs;

    public MediaLoadInfo(int trackType, Format trackFormat, int selectionReason, Object selectionData, long mediaStartTimeUs) {
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.mediaStartTimeUs = mediaStartTimeUs;
    }
}

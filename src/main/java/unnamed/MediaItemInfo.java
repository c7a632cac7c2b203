/*
 * Mutable record of a media item's URIs, descriptive text, flags and timing, keyed by an immutable
 * mediaId. The constructor starts every long timing field at the same sentinel, Long.MIN_VALUE +
 * 1, rather than 0, so a real zero stays distinguishable. extras, chapters, tracks and subtitles
 * start as empty mutable collections.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public final class MediaItemInfo {

    public Uri sourceUri;
    public Uri artworkUri;
    public boolean isLive;
    /**
     * The boxed Boolean starts null, giving a third state distinct from true and false.
     */
    public Boolean hasDrm;
    public String title;
    public String artist;
    public String album;

    public final String mediaId;
    public final HashMap extras;

    public long durationUs;
    public long startTimeUs;
    public long endTimeUs;
    public long windowStartUs;
    public ArrayList chapters;
    public long liveOffsetUs;
    public long targetOffsetUs;
    public ArrayList tracks;
    public ArrayList subtitles;
    public long presentationDelayUs;
    public long defaultPositionUs;

    public MediaItemInfo(final String mediaId) {
        super();
        this.mediaId = mediaId;
        this.extras = new HashMap();
        this.durationUs = -9223372036854775807L;
        this.startTimeUs = -9223372036854775807L;
        this.endTimeUs = -9223372036854775807L;
        this.windowStartUs = -9223372036854775807L;
        this.chapters = new ArrayList();
        this.liveOffsetUs = -9223372036854775807L;
        this.targetOffsetUs = -9223372036854775807L;
        this.tracks = new ArrayList();
        this.subtitles = new ArrayList();
        this.presentationDelayUs = -9223372036854775807L;
        this.defaultPositionUs = -9223372036854775807L;
    }
}

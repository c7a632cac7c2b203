// Stand-in for Media3's HlsMediaPlaylist: an HLS media playlist's segments (HlsSegment), type (1 VOD, 2 EVENT), end tag, duration and first media sequence number.
package unnamed;

import java.util.List;

public final class HlsPlaylist {
    public final List segments;
    public final int playlistType;
    public final boolean hasEndTag;
    public final long durationUs;
    public final long mediaSequence;

    public HlsPlaylist(List segments, int playlistType, boolean hasEndTag, long durationUs, long mediaSequence) {
        this.segments = segments;
        this.playlistType = playlistType;
        this.hasEndTag = hasEndTag;
        this.durationUs = durationUs;
        this.mediaSequence = mediaSequence;
    }
}

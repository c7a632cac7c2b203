// Stand-in for Media3's HlsMediaPlaylist.Segment: one media segment, with the discontinuity sequence it belongs to.
package unnamed;

public final class HlsSegment {
    public final int discontinuitySequence;

    public HlsSegment(int discontinuitySequence) {
        this.discontinuitySequence = discontinuitySequence;
    }
}

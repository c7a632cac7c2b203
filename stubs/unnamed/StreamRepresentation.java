// Stand-in for Media3's DASH Representation: one encoding of an adaptation set, and its segment index.
package unnamed;

public final class StreamRepresentation {
    private final SegmentIndex segmentIndex;

    public StreamRepresentation(SegmentIndex segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    /** The representation's segments, or null when it has none of its own. */
    public SegmentIndex segmentIndex() {
        return segmentIndex;
    }
}

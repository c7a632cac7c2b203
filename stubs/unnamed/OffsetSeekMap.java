// Stand-in for Media3's StartOffsetExtractorOutput seek map: the extractor's seek map with positions moved on by the output's start offset.
package unnamed;

public final class OffsetSeekMap extends ForwardingSeekMap {
    private final OffsetExtractorInput owner;

    public OffsetSeekMap(OffsetExtractorInput owner, SeekMap seekMap, SeekMap delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        SeekPoints points = delegate.getSeekPoints(timeUs);
        SeekPoint first = new SeekPoint(points.first.timeUs, points.first.position + owner.position);
        SeekPoint second = points.second == points.first ? first
                : new SeekPoint(points.second.timeUs, points.second.position + owner.position);
        return new SeekPoints(first, second);
    }
}

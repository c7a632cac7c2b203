// Stand-in for Media3's SeekMap.Unseekable: a stream that can only be read from its start.
package unnamed;

public final class SeekMapImpl implements SeekMap {
    private final long durationUs;

    public SeekMapImpl(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        return new SeekPoints(SeekPoint.START, SeekPoint.START);
    }
}

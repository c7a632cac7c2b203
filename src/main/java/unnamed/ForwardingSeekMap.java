package unnamed;

/**
 * Forwards every seek-map query to a wrapped SeekMap. Seekability and liveness are final here,
 * while subclasses may replace the duration and seek points.
 */
public abstract class ForwardingSeekMap implements SeekMap {
    public final SeekMap delegate;

    public ForwardingSeekMap(SeekMap seekMap) {
        this.delegate = seekMap;
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override // unnamed.SeekMap
    public final boolean isLive() {
        return this.delegate.isLive();
    }

    @Override // unnamed.SeekMap
    public long getDurationUs() {
        return this.delegate.getDurationUs();
    }

    @Override // unnamed.SeekMap
    public SeekPoints getSeekPoints(long timeUs) {
        return this.delegate.getSeekPoints(timeUs);
    }
}

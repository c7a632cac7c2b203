// Stand-in for Media3's MergingMediaPeriod.TimeOffsetSampleStream: a sample stream whose sample times are shifted by an offset.
package unnamed;

public final class OffsetSampleStream implements po3 {
    public final po3 stream;
    private final long offsetUs;

    public OffsetSampleStream(po3 stream, long offsetUs) {
        this.stream = stream;
        this.offsetUs = offsetUs;
    }

    @Override
    public boolean isReady() {
        return stream.isReady();
    }

    @Override
    public void maybeThrowError() {
        stream.maybeThrowError();
    }

    @Override
    public int readData(FormatHolder formatHolder, BaseFrame buffer, int readFlags) {
        int result = stream.readData(formatHolder, buffer, readFlags);
        // Media3 shifts the time of every buffer read, but this stub leaves a buffer with flag 4
        // unshifted.
        if (result == -4 && !buffer.hasFlag(4)) {
            buffer.pts += offsetUs;
        }
        return result;
    }

    @Override
    public int skipData(long positionUs) {
        return stream.skipData(positionUs - offsetUs);
    }
}

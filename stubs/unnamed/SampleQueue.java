// Stand-in for Media3's SampleQueue: holds the samples written to a track, with their formats, until they are read.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class SampleQueue implements SampleSink {
    /** Added to the time of each sample written. */
    public long sampleOffsetUs;
    public boolean offsetChanged;
    /** The id of the source (chunk) whose samples are being written. */
    public int upstreamSourceId;

    private static final class Sample {
        final long timeUs;
        final int flags;
        final byte[] data;
        final int sourceId;
        final Format format;

        Sample(long timeUs, int flags, byte[] data, int sourceId, Format format) {
            this.timeUs = timeUs;
            this.flags = flags;
            this.data = data;
            this.sourceId = sourceId;
            this.format = format;
        }
    }

    private final ArrayList<Sample> samples = new ArrayList<>();
    private int readIndex;
    private Format upstreamFormat;
    private Format downstreamFormat;
    /** Sample data written and not yet committed by outputSampleMetadata. */
    private byte[] pending = new byte[4096];
    private int pendingLength;

    @Override
    public void setFormat(Format format) {
        upstreamFormat = format;
    }

    @Override
    public int readData(StreamReader input, int length, boolean allowEnd) {
        ensurePending(length);
        int read = input.read(pending, pendingLength, length);
        if (read > 0) {
            pendingLength += read;
        }
        return read;
    }

    @Override
    public void appendData(ParsableByteArray data, int length, int part) {
        ensurePending(length);
        data.readBytes(pending, pendingLength, length);
        pendingLength += length;
    }

    /** The size bytes that end offset bytes before the last written byte form a sample. */
    @Override
    public void outputSampleMetadata(long timeUs, int flags, int size, int offset, ByteBlock extra) {
        int end = pendingLength - offset;
        byte[] data = Arrays.copyOfRange(pending, end - size, end);
        samples.add(new Sample(timeUs + sampleOffsetUs, flags, data, upstreamSourceId, upstreamFormat));
        System.arraycopy(pending, end, pending, 0, offset);
        pendingLength = offset;
    }

    private void ensurePending(int more) {
        if (pendingLength + more > pending.length) {
            pending = Arrays.copyOf(pending, Math.max(pending.length * 2, pendingLength + more));
        }
    }

    /** Whether a sample or format can be read now, or the end of the stream is reached. */
    public boolean isReady(boolean loadingFinished) {
        if (readIndex < samples.size()) {
            return true;
        }
        return loadingFinished || (upstreamFormat != null && upstreamFormat != downstreamFormat);
    }

    /** The source id of the next sample to read, or of the source being written when all are read. */
    public int peekSourceId() {
        return readIndex < samples.size() ? samples.get(readIndex).sourceId : upstreamSourceId;
    }

    /**
     * Reads a format (returns -5) when it changes or readFlags has 2, else a sample into buffer (returns -4;
     * readFlags 1 peeks, 4 leaves the data out), or the end of the stream (-4, buffer flag 4); -3 when nothing
     * can be read yet.
     */
    public int read(FormatHolder formatHolder, BaseFrame buffer, int readFlags, boolean loadingFinished) {
        if (readIndex == samples.size()) {
            if (upstreamFormat != null && (upstreamFormat != downstreamFormat || (readFlags & 2) != 0)) {
                return readFormat(formatHolder, upstreamFormat);
            }
            if (loadingFinished) {
                buffer.addFlag(4);
                return -4;
            }
            return -3;
        }
        Sample sample = samples.get(readIndex);
        if (sample.format != downstreamFormat || (readFlags & 2) != 0) {
            return readFormat(formatHolder, sample.format);
        }
        buffer.flags = sample.flags;
        buffer.pts = sample.timeUs;
        if ((readFlags & 4) == 0) {
            buffer.reserve(sample.data.length);
            buffer.buffer.put(sample.data);
        }
        if ((readFlags & 1) == 0) {
            readIndex++;
        }
        return -4;
    }

    private int readFormat(FormatHolder formatHolder, Format format) {
        formatHolder.value = format;
        downstreamFormat = format;
        return -5;
    }

    /**
     * How many samples to skip to reach timeUs: up to the last key frame (flag 1) at or before it, or all
     * that are queued when allowEndOfQueue and timeUs is past the last one.
     */
    public int getSkipCount(long timeUs, boolean allowEndOfQueue) {
        int size = samples.size();
        if (readIndex == size) {
            return 0;
        }
        if (allowEndOfQueue && timeUs > samples.get(size - 1).timeUs) {
            return size - readIndex;
        }
        int count = 0;
        for (int i = readIndex; i < size && samples.get(i).timeUs <= timeUs; i++) {
            if ((samples.get(i).flags & 1) != 0) {
                count = i - readIndex;
            }
        }
        return count;
    }

    /** How many samples have been read (or skipped). */
    public int getReadIndex() {
        return readIndex;
    }

    public void skip(int count) {
        Checks.checkArgument(count >= 0 && readIndex + count <= samples.size());
        readIndex += count;
    }

    /** Samples carry no DRM sessions here, so there is no session error to throw. */
    public void maybeThrowError() {
    }
}

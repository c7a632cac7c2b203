/*
 * Loads one chunk of media by feeding a data source through an extractor until it finishes or
 * cancelLoad is called, and can resume where a previous attempt stopped. On the first attempt it
 * sets the offset of each sample queue and gives the extractor the clip bounds shifted by
 * timeOffsetUs. Each attempt opens the source from position onward and records the new position in
 * a finally block, so a retry continues there. For tiled image formats it also writes one empty
 * sample for each extra tile.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class ProgressiveChunkLoader extends Chunk {
    public final int bufferOffset;
    public final long timeOffsetUs;
    public final TrackOutputRegistry extractorHolder;
    /**
     * Volatile so a cancelLoad from another thread is seen by the read loop in load.
     */
    public volatile boolean cancelled;
    public boolean loadCompleted;
    /**
     * Bytes already consumed, counted from dataSpec.position; 0 means load has not made progress
     * yet.
     */
    public long position;

    public ProgressiveChunkLoader(SourceHandle dataSource, SourceSpec dataSpec, Format format, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs, long clipStartUs, long clipEndUs, long chunkIndex, int bufferOffset, long timeOffsetUs, TrackOutputRegistry extractorHolder) {
        super(dataSource, dataSpec, format, selectionReason, selectionData, startTimeUs, endTimeUs, clipStartUs, clipEndUs, chunkIndex);
        this.bufferOffset = bufferOffset;
        this.timeOffsetUs = timeOffsetUs;
        this.extractorHolder = extractorHolder;
    }

    @Override
    public final long getLoadedBytes() {
        long offset = this.bufferOffset;
        return this.chunkIndex + offset;
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.loadCompleted;
    }

    @Override
    public final void load() throws EOFException, UnsupportedEncodingException, BaseProtocolException, IOException {
        TrackOutputProvider output = this.trackOutputs;
        output.getClass();
        // Runs only before any bytes are consumed; a resumed load keeps the queues and extractor
        // as they were set.
        if (this.position == 0) {
            long offsetUs = this.timeOffsetUs;
            for (SampleQueue queue : (SampleQueue[]) output.sampleQueues) {
                // offsetChanged is raised only for queues whose offset actually changes.
                if (queue.sampleOffsetUs != offsetUs) {
                    queue.sampleOffsetUs = offsetUs;
                    queue.offsetChanged = true;
                }
            }
            TrackOutputRegistry trackOutputRegistry = this.extractorHolder;
            long clipStart = this.clipStartUs;
            // -9223372036854775807 is used as a no-value marker and passes through unshifted.
            // Otherwise, for example, clipStartUs 5,000,000 with timeOffsetUs 1,000,000 gives
            // 4,000,000.
            long startUs = clipStart == -9223372036854775807L ? -9223372036854775807L : clipStart - this.timeOffsetUs;
            long clipEnd = this.clipEndUs;
            trackOutputRegistry.setOutput(output, startUs, clipEnd != -9223372036854775807L ? clipEnd - this.timeOffsetUs : -9223372036854775807L);
        }
        try {
            // subrange skips the bytes already read, so a retry does not read them again.
            SourceSpec loadSpec = this.dataSpec.subrange(this.position);
            CountingSource source = this.dataSource;
            DefaultExtractorInput input = new DefaultExtractorInput(source, loadSpec.position, source.open(loadSpec));
            try {
                while (!this.cancelled) {
                    // A result of 0 means keep reading, 1 fails the check, and any other value
                    // ends the loop.
                    int result = this.extractorHolder.extractorOutput.read(input, TrackOutputRegistry.SEEK_MAP_FACTORY);
                    Checks.check(result != 1);
                    if (result != 0) {
                        break;
                    }
                }
                Format format = this.format;
                String mimeType = format.sampleMimeType;
                int horizontalTiles = format.horizontalTiles;
                int verticalTiles = format.verticalTiles;
                // Tiled images get one empty sample per extra tile, spread over the chunk duration
                if (MimeTypes.isImage(mimeType) && (horizontalTiles > 1 || verticalTiles > 1) && horizontalTiles != -1 && verticalTiles != -1) {
                    SampleSink sink = output.track(4);
                    int tileCount = horizontalTiles * verticalTiles;
                    // Example: a 3 × 2 grid over a 6,000,000 µs chunk gives 6 tiles of 1,000,000
                    // µs, and the empty samples for tiles 1 to 5 are stamped at 1,000,000 to
                    // 5,000,000.
                    long tileDurationUs = (this.endTimeUs - this.startTimeUs) / tileCount;
                    for (int tile = 1; tile < tileCount; tile++) {
                        sink.appendSampleData(0, new ParsableByteArray());
                        sink.outputSampleMetadata(tile * tileDurationUs, 0, 0, 0, null);
                    }
                }
            } finally {
                // Runs even when a read throws, so position reflects what was consumed and the
                // next load resumes from there.
                this.position = input.getPosition() - this.dataSpec.position;
            }
        } finally {
            // The source is closed on every path, including failures while opening or extracting.
            DataSourceUtil.closeQuietly(this.dataSource);
        }
        // A cancelled load is never marked complete, even if it reached the end of the data.
        this.loadCompleted = !this.cancelled;
    }

    /**
     * Only sets the flag; the loop in load checks it before each read.
     */
    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }
}

package unnamed;

import android.util.SparseArray;

import java.util.Objects;

/**
 * Binds the tracks of an extractor to the outputs of a {@link TrackOutputProvider}. Track outputs
 * are obtained through {@link #track(int, int)} and rebound whenever {@link #setOutput} is called.
 */
public final class TrackOutputRegistry implements ExtractorOutput {
    public static final PositionHolder SEEK_MAP_FACTORY = new PositionHolder();

    /**
     * Marker for "no seek position"; equals Long.MIN_VALUE + 1.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    public boolean outputsInitialized;
    public TrackOutputProvider output;
    public long startTimeUs;
    public SeekMap seekMap;
    public Format[] formats;
    public final StreamExtractor extractorOutput;
    public final int primaryTrackType;
    public final Format defaultFormat;
    public final SparseArray<BindableTrackOutput> trackBindings;

    public TrackOutputRegistry(StreamExtractor extractorOutput, int primaryTrackType, Format defaultFormat) {
        this.extractorOutput = extractorOutput;
        this.primaryTrackType = primaryTrackType;
        this.defaultFormat = defaultFormat;
        trackBindings = new SparseArray<>();
    }

    /**
     * Returns the seek map as a {@link SeekTable}, or null if there is none of that kind.
     */
    public final SeekTable getChunkSeekMap() {
        SeekMap result = this.seekMap;
        if (result instanceof SeekTable) {
            return (SeekTable) result;
        }
        if (result instanceof MatroskaCueSeekMap) {
            return ((MatroskaCueSeekMap) result).seekMap;
        }
        return null;
    }

    /**
     * Sets the provider to which samples will be output.
     *
     * @param output The provider to receive sample data, or null to clear the current output.
     * @param timeUs The position to seek the extractor to, or {@link #TIME_UNSET}.
     * @param startTimeUs The time passed on to newly bound track outputs.
     */
    public final void setOutput(TrackOutputProvider output, long timeUs, long startTimeUs) {
        this.output = output;
        this.startTimeUs = startTimeUs;
        StreamExtractor extractorOutput = this.extractorOutput;
        // First call: hand this registry to the extractor and seek only when a time is given.
        // Rebinding is skipped.
        if (!outputsInitialized) {
            extractorOutput.initOutput(this);
            if (timeUs != TIME_UNSET) {
                extractorOutput.seek(0L, timeUs);
            }
            outputsInitialized = true;
            return;
        }
        // Later calls always seek, using 0 for an unset time.
        extractorOutput.seek(0L, timeUs == TIME_UNSET ? 0L : timeUs);

        for (int index = 0; index < trackBindings.size(); index++) {
            BindableTrackOutput trackBinding = trackBindings.valueAt(index);
            if (output == null) {
                // A null output sends samples to each binding's fallback output.
                trackBinding.output = trackBinding.fallbackOutput;
            } else {
                trackBinding.startTimeUs = startTimeUs;
                SampleSink trackOutput = trackBinding.output = output.track(trackBinding.trackType);
                Format format = trackBinding.format;
                // The new output is given the format already known for the track.
                if (format != null) {
                    trackOutput.setFormat(format);
                }
            }
        }
    }

    @Override
    public final void endTracks() {
        // Every track must have a format by now; a missing one throws NullPointerException.
        Format[] trackFormats = new Format[trackBindings.size()];
        for (int i = 0; i < trackBindings.size(); i++) {
            Format format = trackBindings.valueAt(i).format;
            trackFormats[i] = Objects.requireNonNull(format);
        }
        // A non-null formats array blocks new tracks in track().
        this.formats = trackFormats;
    }

    @Override
    public final SampleSink track(int id, int type) {
        // A known id returns its existing binding; the type argument is then ignored.
        BindableTrackOutput trackBinding = trackBindings.get(id);
        if (trackBinding == null) {
            // New tracks are rejected once endTracks has run.
            Checks.checkState(this.formats == null);
            // Only the primary track type starts with the default format.
            trackBinding = new BindableTrackOutput(id, type, type == primaryTrackType ? defaultFormat : null);
            TrackOutputProvider output = this.output;
            long startTimeUs = this.startTimeUs;
            if (output == null) {
                trackBinding.output = trackBinding.fallbackOutput;
            } else {
                trackBinding.startTimeUs = startTimeUs;
                SampleSink trackOutput = trackBinding.output = output.track(type);
                Format format = trackBinding.format;
                if (format != null) {
                    trackOutput.setFormat(format);
                }
            }
            trackBindings.put(id, trackBinding);
        }
        return trackBinding;
    }

    @Override
    public final void setSeekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }
}

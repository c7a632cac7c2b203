// Stand-in for Media3's AdtsReader: splits an ADTS (AAC) elementary stream into frames, and ID3 tags in it into metadata samples.
package unnamed;

import java.util.Collections;

public final class AdtsReader {
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000,
            11025, 8000, 7350};
    private static final int FINDING_SYNC = 0;
    private static final int READING_ADTS_HEADER = 1;
    private static final int READING_ID3_HEADER = 2;
    private static final int READING_SAMPLE = 3;

    private final String language;
    private final String containerMimeType;
    private final boolean exposeId3;
    private final byte[] header = new byte[10];
    private String formatId;
    private SampleSink output;
    private SampleSink id3Output;
    private boolean hasFormat;
    private int state;
    /** 0 nothing, 1 after 0xFF, 2 after 'I', 3 after "ID". */
    private int matchState;
    private int headerSize;
    private int bytesRead;
    private int sampleSize;
    private SampleSink sampleOutput;
    private long sampleDurationUs;
    /** The duration of one AAC frame (1024 samples), unset until the first header is read. */
    public long durationUs = -9223372036854775807L;
    /** The time of the next sample; set when a stream or a seek starts. */
    public long seekTimeUs = -9223372036854775807L;

    /**
     * The roleFlags argument is ignored in this stub and never reaches either track's format,
     * unlike Media3's AdtsReader, which passes its role flags into the audio format it builds.
     */
    public AdtsReader(int roleFlags, String language, String containerMimeType, boolean exposeId3) {
        this.language = language;
        this.containerMimeType = containerMimeType;
        this.exposeId3 = exposeId3;
    }

    public void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        idGenerator.resetIds();
        idGenerator.generateNewTrackId();
        formatId = idGenerator.language;
        output = extractorOutput.track(idGenerator.trackId, 1);
        if (exposeId3) {
            idGenerator.resetIds();
            idGenerator.generateNewTrackId();
            id3Output = extractorOutput.track(idGenerator.trackId, 5);
            FormatBuilder builder = new FormatBuilder();
            builder.id = idGenerator.language;
            builder.containerMimeType = MimeTypes.fromString(containerMimeType);
            builder.sampleMimeType = "application/id3";
            id3Output.setFormat(new Format(builder));
        }
    }

    /** Drops any partial frame; the next bytes are searched for a sync word. */
    public void seek() {
        // Only the sync search is reset here, and seekTimeUs keeps its value. Media3's
        // AdtsReader.seek also unsets the sample time, so no sample metadata is written until a
        // new packet gives a time.
        state = FINDING_SYNC;
        matchState = 0;
        bytesRead = 0;
    }

    public void consume(ParsableByteArray data) {
        while (data.bytesLeft() > 0) {
            switch (state) {
                case FINDING_SYNC:
                    findSync(data);
                    break;
                case READING_ADTS_HEADER:
                    if (readHeaderBytes(data)) {
                        parseAdtsHeader();
                    }
                    break;
                case READING_ID3_HEADER:
                    if (readHeaderBytes(data)) {
                        startId3Sample();
                    }
                    break;
                default:
                    readSample(data);
                    break;
            }
        }
    }

    private void findSync(ParsableByteArray data) {
        byte[] bytes = data.data;
        for (int i = data.position; i < data.limit; i++) {
            int b = bytes[i] & 0xFF;
            // A frame is taken as found from its first two header bytes alone. Media3's reader
            // checks a candidate sync position further before trusting it, for instance against
            // the header of the frame that follows it.
            if (matchState == 1 && (b & 0xF6) == 0xF0) {
                // 12 sync bits and layer 0
                header[0] = (byte) 0xFF;
                header[1] = (byte) b;
                startHeader(READING_ADTS_HEADER, 2, 7);
                data.position = i + 1;
                return;
            }
            if (exposeId3 && matchState == 3 && b == '3') {
                header[0] = 'I';
                header[1] = 'D';
                header[2] = '3';
                startHeader(READING_ID3_HEADER, 3, 10);
                data.position = i + 1;
                return;
            }
            matchState = b == 0xFF ? 1 : b == 'I' ? 2 : matchState == 2 && b == 'D' ? 3 : 0;
        }
        data.position = data.limit;
    }

    private void startHeader(int newState, int alreadyRead, int size) {
        state = newState;
        bytesRead = alreadyRead;
        headerSize = size;
        matchState = 0;
    }

    private boolean readHeaderBytes(ParsableByteArray data) {
        int count = Math.min(data.bytesLeft(), headerSize - bytesRead);
        data.readBytes(header, bytesRead, count);
        bytesRead += count;
        return bytesRead == headerSize;
    }

    private void parseAdtsHeader() {
        ParsableBitArray bits = new ParsableBitArray(header, headerSize);
        bits.setPosition(15);
        boolean hasCrc = bits.readBits(1) == 0;
        if (hasCrc && headerSize == 7) {
            headerSize = 9;
            return;
        }
        int profile = bits.readBits(2);
        int sampleRateIndex = bits.readBits(4);
        bits.skipBits(1);
        int channelConfig = bits.readBits(3);
        bits.skipBits(4);
        int frameLength = bits.readBits(13);
        if (sampleRateIndex >= SAMPLE_RATES.length || frameLength < headerSize) {
            // Not a frame after all: look for the next sync word.
            state = FINDING_SYNC;
            return;
        }
        if (!hasFormat) {
            int audioObjectType = profile + 1;
            int sampleRate = SAMPLE_RATES[sampleRateIndex];
            byte[] audioSpecificConfig = {(byte) (audioObjectType << 3 | sampleRateIndex >> 1),
                    (byte) ((sampleRateIndex & 1) << 7 | channelConfig << 3)};
            FormatBuilder builder = new FormatBuilder();
            builder.id = formatId;
            builder.language = language;
            builder.containerMimeType = MimeTypes.fromString(containerMimeType);
            builder.sampleMimeType = "audio/mp4a-latm";
            builder.codecs = "mp4a.40." + audioObjectType;
            builder.channelCount = channelConfig == 7 ? 8 : channelConfig;
            builder.sampleRate = sampleRate;
            builder.initData = Collections.singletonList(audioSpecificConfig);
            output.setFormat(new Format(builder));
            durationUs = 1024L * 1000000L / sampleRate;
            hasFormat = true;
        }
        startSample(output, frameLength - headerSize, 0, durationUs);
    }

    private void startId3Sample() {
        ParsableByteArray tagHeader = new ParsableByteArray(header);
        tagHeader.setPosition(6);
        int tagSize = tagHeader.readSynchSafeInt() + 10;
        tagHeader.setPosition(0);
        id3Output.appendSampleData(10, tagHeader);
        startSample(id3Output, tagSize, 10, 0L);
    }

    private void startSample(SampleSink sampleOutput, int size, int alreadyRead, long durationUs) {
        this.state = READING_SAMPLE;
        this.sampleOutput = sampleOutput;
        this.sampleSize = size;
        this.bytesRead = alreadyRead;
        this.sampleDurationUs = durationUs;
    }

    private void readSample(ParsableByteArray data) {
        int count = Math.min(data.bytesLeft(), sampleSize - bytesRead);
        sampleOutput.appendSampleData(count, data);
        bytesRead += count;
        if (bytesRead == sampleSize) {
            if (seekTimeUs != -9223372036854775807L) {
                sampleOutput.outputSampleMetadata(seekTimeUs, 1, sampleSize, 0, null);
                seekTimeUs += sampleDurationUs;
            }
            state = FINDING_SYNC;
        }
    }
}

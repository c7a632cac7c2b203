// Stand-in for Media3's TS SeiReader: writes the CEA-608/708 caption data carried in SEI messages to caption tracks.
package unnamed;

import java.util.List;

public final class TrackHolder {
    private final List<Format> closedCaptionFormats;
    private final SampleSink[] outputs;
    public final SeiReader seiReader;

    /** One caption track per format (sampleMimeType "application/cea-608" or "application/cea-708"). */
    public TrackHolder(List<Format> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
        this.outputs = new SampleSink[closedCaptionFormats.size()];
        this.seiReader = new SeiReader(this);
    }

    public void initTrack(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        for (int i = 0; i < outputs.length; i++) {
            idGenerator.resetIds();
            idGenerator.generateNewTrackId();
            SampleSink output = extractorOutput.track(idGenerator.trackId, 3);
            Format captionFormat = closedCaptionFormats.get(i);
            FormatBuilder builder = new FormatBuilder();
            builder.id = captionFormat.id != null ? captionFormat.id : idGenerator.language;
            builder.sampleMimeType = captionFormat.sampleMimeType;
            builder.language = captionFormat.language;
            builder.initData = captionFormat.initData;
            output.setFormat(new Format(builder));
            outputs[i] = output;
        }
    }

    /**
     * Reads the SEI messages in sei; each ATSC A/53 caption message (user_data_registered_itu_t_t35,
     * "GA94", user data type 3) has its cc_data written to every caption track as one sample.
     */
    public void consume(long timeUs, ParsableByteArray sei) {
        while (sei.bytesLeft() > 1) {
            int payloadType = readSeiValue(sei);
            int payloadSize = readSeiValue(sei);
            if (payloadSize < 0 || payloadSize > sei.bytesLeft()) {
                return; // truncated message
            }
            int next = sei.position + payloadSize;
            if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = sei.readUnsignedByte();
                int providerCode = sei.readUnsignedShort();
                int userIdentifier = sei.readUnsignedShort() << 16 | sei.readUnsignedShort();
                int userDataTypeCode = sei.readUnsignedByte();
                if (countryCode == 0xB5 && providerCode == 0x31 && userIdentifier == 0x47413934 && userDataTypeCode == 3
                        && sei.bytesLeft() >= 2) {
                    int ccCount = sei.readUnsignedByte() & 0x1F;
                    sei.skipBytes(1); // em_data
                    int size = Math.min(ccCount * 3, next - sei.position);
                    int start = sei.position;
                    for (SampleSink output : outputs) {
                        sei.setPosition(start);
                        output.appendSampleData(size, sei);
                        if (timeUs != -9223372036854775807L) {
                            output.outputSampleMetadata(timeUs, 1, size, 0, null);
                        }
                    }
                }
            }
            sei.setPosition(next);
        }
    }

    /** An SEI payload type or size: 0xFF bytes each add 255, then the last byte; -1 if it runs off the end. */
    private static int readSeiValue(ParsableByteArray sei) {
        int value = 0;
        while (sei.bytesLeft() > 0) {
            int b = sei.readUnsignedByte();
            value += b;
            if (b != 0xFF) {
                return value;
            }
        }
        return -1;
    }

    /** Media3's CeaUtil.consume over given outputs: as consume(timeUs, sei), writing to outputs. */
    public static void consume(long timeUs, ParsableByteArray sei, SampleSink[] outputs) {
        TrackHolder holder = new TrackHolder(java.util.Collections.nCopies(outputs.length, (Format) null));
        System.arraycopy(outputs, 0, holder.outputs, 0, outputs.length);
        holder.consume(timeUs, sei);
    }
}

/*
 * Parses an H.265 (HEVC) video elementary stream carried in MPEG-TS payloads. Every consumed byte
 * goes to the SampleSink, while start codes are scanned to find NAL unit boundaries. Until a
 * format is emitted, VPS, SPS and PPS units are collected, then combined into a Format with codec,
 * size and color data. Prefix and suffix SEI units are passed on to the owner's seiReader.
 * SliceState tracks picture boundaries and calls endPicture when a picture closes. init must run
 * before consume, because it creates output and sliceState. onDiscontinuity sets the timestamp for
 * the NAL units that follow it, and reset clears all parsing state.
 */
package unnamed;

import java.util.Collections;

public final class TsPayloadReader implements PayloadReader {
    /**
     * Set from the TrackIdGenerator in init. It later becomes the format's id field.
     */
    public String language;
    /**
     * Replaced by onDiscontinuity and handed to every NAL started afterwards as its sample time.
     */
    public long pesTimestamp;
    /**
     * A single scratch view reused by both SEI buffers. It is re-pointed with reset before each
     * use.
     */
    public final ParsableByteArray scratch;
    public SliceState sliceState;
    public final NalUnitBuffer seiPrefixBuffer;
    public final NalUnitBuffer seiSuffixBuffer;
    /**
     * Carried between consume calls for findNalStart, and cleared only by reset.
     */
    public final boolean[] startCodeFlags;
    public SampleSink output;
    /**
     * Running count of consumed bytes, used to turn chunk offsets into absolute NAL positions.
     */
    public long totalBytes;
    public final TrackHolder owner;
    /**
     * Becomes true once the format has been emitted. After that, the parameter-set buffers are no
     * longer fed or started.
     */
    public boolean parsed;
    public final NalUnitBuffer vpsBuffer;
    public final NalUnitBuffer spsBuffer;
    public final NalUnitBuffer ppsBuffer;

    public TsPayloadReader(TrackHolder trackHolder) {

        this.owner = trackHolder;
        this.startCodeFlags = new boolean[3];
        // 32, 33, 34, 39 and 40 are the H.265 NAL unit types for VPS, SPS, PPS, prefix SEI and
        // suffix SEI.
        this.vpsBuffer = new NalUnitBuffer(32);
        this.spsBuffer = new NalUnitBuffer(33);
        this.ppsBuffer = new NalUnitBuffer(34);
        this.seiPrefixBuffer = new NalUnitBuffer(39);
        this.seiSuffixBuffer = new NalUnitBuffer(40);
        // Timestamp not yet known
        this.pesTimestamp = -9223372036854775807L;
        this.scratch = new ParsableByteArray();
    }

    @Override
    public final void reset() {
        this.totalBytes = 0L;
        this.pesTimestamp = -9223372036854775807L;
        NalUtil.clearFlags(this.startCodeFlags);
        this.vpsBuffer.clear();
        this.spsBuffer.clear();
        this.ppsBuffer.clear();
        this.seiPrefixBuffer.clear();
        this.seiSuffixBuffer.clear();
        // The SEI reader belongs to the owner, so resetting here also drops its pending state.
        this.owner.seiReader.reset(0);
        SliceState sliceState = this.sliceState;
        // sliceState is null until init runs, so reset before init clears only the buffers.
        if (sliceState != null) {
            sliceState.firstSliceInPic = false;
            sliceState.pendingPicture = false;
            sliceState.awaitingSliceHeader = false;
            sliceState.pictureOpen = false;
            sliceState.parameterSetSeen = false;
        }
    }

    @Override
    public final void consume(ParsableByteArray data) {
        SampleSink trackOutput = this.output;
        // getClass serves as a null check: it throws if init has not set output yet.
        trackOutput.getClass();
        String key = Assertions2.DEVICE;
        while (data.bytesLeft() > 0) {
            int offset = data.position;
            int limit = data.limit;
            byte[] buffer = data.data;
            // totalBytes grows before scanning, so positions computed below are measured back from
            // the end of this chunk.
            this.totalBytes += data.bytesLeft();
            this.output.appendSampleData(data.bytesLeft(), data);
            int findNalStart;
            int startCodeLength;
            for (; offset < limit; offset = findNalStart + startCodeLength) {
                // findNalStart returns limit when no start code remains. The rest of the chunk is
                // then fed to the current NAL and the call returns.
                findNalStart = NalUtil.findNalStart(buffer, offset, limit, this.startCodeFlags);
                if (findNalStart == limit) {
                    feedData(offset, buffer, limit);
                    return;
                }
                // The NAL type is bits 1 to 6 of the first header byte after the three-byte start
                // code. For example, byte 0x40 gives (64 & 126) >> 1 = 32.
                int nalType = (buffer[findNalStart + 3] & 126) >> 1;
                // A zero byte before the three-byte start code makes it a four-byte one
                if (findNalStart > 0 && buffer[findNalStart - 1] == 0) {
                    findNalStart--;
                    startCodeLength = 4;
                } else {
                    startCodeLength = 3;
                }
                // This can be -1 when the start code sat at offset and its leading zero was the
                // byte before. In that case nothing is fed, and 1 is passed below as the count of
                // bytes reaching back before offset.
                int lengthToNal = findNalStart - offset;
                if (lengthToNal > 0) {
                    feedData(offset, buffer, findNalStart);
                }
                int bytesPastNal = limit - findNalStart;
                // Example: totalBytes 1200 after a 200-byte chunk, with a start code at index 50
                // of that chunk (limit 200). bytesPastNal is 150 and nalPosition is 1050.
                long nalPosition = this.totalBytes - bytesPastNal;
                // The previous NAL is finished before the new one is started, so the buffers close
                // on the old type before switching.
                outputPayload(bytesPastNal, lengthToNal < 0 ? -lengthToNal : 0, nalPosition, this.pesTimestamp);
                trackPictureStart(bytesPastNal, nalType, nalPosition, this.pesTimestamp);
            }
        }
    }

    @Override
    public final void onDiscontinuity(int type, long pts) {
        this.pesTimestamp = pts;
    }

    /**
     * Flushes the final NAL at the stream end. It then starts a NAL of type 48, which is 32 or
     * more and not 40, so any open picture without a pending parameter set is ended.
     */
    @Override
    public final void onFinished() {
        SampleSink trackOutput = this.output;
        trackOutput.getClass();
        String key = Assertions2.DEVICE;
        this.owner.seiReader.reset(0);
        outputPayload(0, 0, this.totalBytes, this.pesTimestamp);
        trackPictureStart(0, 48, this.totalBytes, this.pesTimestamp);
    }

    @Override
    public final void init(ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
        // The two generateNewTrackId calls give language from the first ID and the track ID from
        // the second. output and sliceState are created here.
        trackIdGenerator.resetIds();
        trackIdGenerator.generateNewTrackId();
        this.language = trackIdGenerator.language;
        trackIdGenerator.generateNewTrackId();
        SampleSink track = extractorOutput.track(trackIdGenerator.trackId, 2);
        this.output = track;
        this.sliceState = new SliceState(track);
        this.owner.initTrack(extractorOutput, trackIdGenerator);
    }

    /**
     * i is the byte count from the start code to the chunk end. The second argument is the
     * back-reach count from consume. timeUs carries the start code's absolute byte position, the
     * same unit trackPictureStart stores in nalStartUs.
     */
    public final void outputPayload(int i, int nalType, long timeUs, long sampleTimeUs) {
        SeiReader seiReader = this.owner.seiReader;
        SliceState sliceState = this.sliceState;
        boolean hasFormat = this.parsed;
        // A parameter set already began this picture. Only the IRAP flag is carried over and the
        // flag is cleared, without closing anything.
        if (sliceState.parameterSetSeen && sliceState.firstSliceInPic) {
            sliceState.prevIsIrap = sliceState.isIrap;
            sliceState.parameterSetSeen = false;
        } else if (sliceState.pendingPicture || sliceState.firstSliceInPic) {
            if (hasFormat && sliceState.pictureOpen) {
                // Example: picture start at 1000, this start code at 1500 and i 150 give
                // endPicture(650). Nothing is ended before the format exists.
                sliceState.endPicture(i + ((int) (timeUs - sliceState.nalStartUs)));
            }
            sliceState.prevNalStartUs = sliceState.nalStartUs;
            sliceState.prevSampleTimeUs = sliceState.sampleTimeUs;
            sliceState.prevIsIrap = sliceState.isIrap;
            sliceState.pictureOpen = true;
        }
        if (!this.parsed) {
            this.vpsBuffer.onNalType(nalType);
            this.spsBuffer.onNalType(nalType);
            this.ppsBuffer.onNalType(nalType);
            // The format is built exactly once, when all three parameter-set buffers report
            // complete.
            if (this.vpsBuffer.isComplete && this.spsBuffer.isComplete && this.ppsBuffer.isComplete) {
                String language = this.language;
                int vpsLength = this.vpsBuffer.length;
                // The init data is VPS, then SPS, then PPS. For lengths 20, 40 and 10 that is 70
                // bytes, with the SPS at index 20 and the PPS at index 60.
                byte[] initData = new byte[this.spsBuffer.length + vpsLength + this.ppsBuffer.length];
                System.arraycopy(this.vpsBuffer.data, 0, initData, 0, vpsLength);
                System.arraycopy(this.spsBuffer.data, 0, initData, this.vpsBuffer.length, this.spsBuffer.length);
                System.arraycopy(this.ppsBuffer.data, 0, initData, this.vpsBuffer.length + this.spsBuffer.length, this.ppsBuffer.length);
                HevcParams hevcParams = NalUtil.parseHevc(this.spsBuffer.data, 3, this.spsBuffer.length, null);
                PtlInfo ptlInfo = hevcParams.ptlInfo;
                // codecs stays null when the SPS yields no profile, tier and level info.
                String codecs = ptlInfo != null
                        ? CodecStrings.build(ptlInfo.profileSpace, ptlInfo.tierFlag, ptlInfo.profileIdc, ptlInfo.compatFlags, ptlInfo.constraintFlags, ptlInfo.levelIdc)
                        : null;
                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.id = language;
                formatBuilder.containerMimeType = MimeTypes.fromString("video/mp2t");
                formatBuilder.sampleMimeType = MimeTypes.fromString("video/hevc");
                formatBuilder.codecs = codecs;
                formatBuilder.width = hevcParams.width;
                formatBuilder.height = hevcParams.height;
                formatBuilder.frameRate = hevcParams.frameRate;
                formatBuilder.pixelRatio = hevcParams.pixelRatio;
                formatBuilder.colorInfo = new ServiceConfig(
                        hevcParams.colorSpace,
                        hevcParams.colorRange,
                        hevcParams.colorTransfer,
                        null,
                        hevcParams.cropLeft + 8,
                        hevcParams.cropTop + 8);
                formatBuilder.rotation = hevcParams.rotation;
                formatBuilder.maxInputSize = hevcParams.maxInputSize;
                formatBuilder.spsId = hevcParams.spsId + 1;
                formatBuilder.initData = Collections.singletonList(initData);
                Format format = new Format(formatBuilder);
                this.output.setFormat(format);
                int maxRefs = format.maxRefs;
                // Throws unless the emitted format carries a reference count other than -1, which
                // the SEI reader then receives.
                Checks.checkArgument(maxRefs != -1);
                seiReader.setMaxRefs(maxRefs);
                this.parsed = true;
            }
        }
        // A buffer returning true means it just finished an SEI unit. Its bytes, trimmed to the
        // length from NalUtil.unescapedSize, are read through scratch.
        if (this.seiPrefixBuffer.onNalType(nalType)) {
            int unescapedSize = NalUtil.unescapedSize(this.seiPrefixBuffer.data, this.seiPrefixBuffer.length);
            ParsableByteArray parsableBytes = this.scratch;
            parsableBytes.reset(this.seiPrefixBuffer.data, unescapedSize);
            parsableBytes.skipBytes(5);
            seiReader.outputSample(sampleTimeUs, parsableBytes);
        }
        if (this.seiSuffixBuffer.onNalType(nalType)) {
            int unescapedSize = NalUtil.unescapedSize(this.seiSuffixBuffer.data, this.seiSuffixBuffer.length);
            ParsableByteArray parsableBytes = this.scratch;
            parsableBytes.reset(this.seiSuffixBuffer.data, unescapedSize);
            parsableBytes.skipBytes(5);
            seiReader.outputSample(sampleTimeUs, parsableBytes);
        }
    }

    public final void feedData(int position, byte[] data, int limit) {
        SliceState sliceState = this.sliceState;
        // The first slice flag is the top bit of the byte two positions into the NAL, after the
        // two-byte header. Example: with a chunk ending one byte into the NAL, headerBytesLeft
        // becomes 1, so the next chunk finds the flag at index 0 + 2 - 1 = 1.
        if (sliceState.awaitingSliceHeader) {
            int bytesLeft = sliceState.headerBytesLeft;
            int firstSlice = (position + 2) - bytesLeft;
            if (firstSlice < limit) {
                sliceState.firstSliceInPic = (data[firstSlice] & 128) != 0;
                sliceState.awaitingSliceHeader = false;
            } else {
                sliceState.headerBytesLeft = (limit - position) + bytesLeft;
            }
        }
        // Parameter-set buffers only collect data until the format is parsed, while SEI buffers
        // always collect.
        if (!this.parsed) {
            this.vpsBuffer.append(position, data, limit);
            this.spsBuffer.append(position, data, limit);
            this.ppsBuffer.append(position, data, limit);
        }
        this.seiPrefixBuffer.append(position, data, limit);
        this.seiSuffixBuffer.append(position, data, limit);
    }

    public final void trackPictureStart(int headerLen, int nalType, long nalStartUs, long pts) {
        SliceState sliceState = this.sliceState;
        boolean hasFormat = this.parsed;
        // Every new NAL clears the per-NAL flags and records its start position and sample time.
        sliceState.firstSliceInPic = false;
        sliceState.pendingPicture = false;
        sliceState.sampleTimeUs = pts;
        sliceState.headerBytesLeft = 0;
        sliceState.nalStartUs = nalStartUs;
        // A non-VCL unit other than suffix SEI ends an open picture, unless a parameter set
        // already ended it.
        if (nalType >= 32 && nalType != 40) {
            if (sliceState.pictureOpen && !sliceState.parameterSetSeen) {
                if (hasFormat) {
                    sliceState.endPicture(headerLen);
                }
                sliceState.pictureOpen = false;
            }
            // Parameter sets, access unit delimiter and prefix SEI precede a picture
            if ((32 <= nalType && nalType <= 35) || nalType == 39) {
                // Only the first parameter set, delimiter or prefix SEI in a run marks a pending
                // picture, because later ones find parameterSetSeen already true.
                sliceState.pendingPicture = !sliceState.parameterSetSeen;
                sliceState.parameterSetSeen = true;
            }
        }
        // Types 16 to 21 are random access pictures
        boolean isIrap = nalType >= 16 && nalType <= 21;
        sliceState.isIrap = isIrap;
        // Slice types 0 to 9 and IRAP types 16 to 21 need their first slice flag read from the
        // next data.
        sliceState.awaitingSliceHeader = isIrap || nalType <= 9;
        if (!this.parsed) {
            this.vpsBuffer.startNal(nalType);
            this.spsBuffer.startNal(nalType);
            this.ppsBuffer.startNal(nalType);
        }
        this.seiPrefixBuffer.startNal(nalType);
        this.seiSuffixBuffer.startNal(nalType);
    }
}

/*
 * Extracts an ADTS audio stream. sniff checks for a run of frame headers after any leading ID3
 * tags, initOutput creates the track through AdtsReader, and read pushes 2048-byte chunks into
 * that reader. When seeking is enabled and the input length is known, the first read estimates the
 * average frame size from up to 1000 headers, and a constant-bitrate seek map is published once
 * the reader reports a duration; otherwise an unseekable map is sent. seek resets the reader and
 * records a time that is handed to it before the next chunk.
 */
package unnamed;

import java.io.EOFException;

public final class AdtsExtractor implements StreamExtractor {
    public ExtractorOutput output;
    public long timeUs;
    public boolean hasScannedBitrate;
    public boolean sentSeekStart;
    public boolean outputSeekMapSent;
    public final boolean enableSeeking;
    public final AdtsReader adtsReader;
    public final ParsableByteArray readBuffer;
    /**
     * Stays -1 until the bitrate scan has found at least one frame.
     */
    public int averageFrameSize;
    /**
     * Offset of the first byte after ID3 tags; set by the first skipId3Tag call only and used as
     * the data start of the seek map.
     */
    public long firstFramePosition;
    public final ParsableByteArray headerBuffer;
    public final ParsableBitArray headerBits;

    public AdtsExtractor(int flags) {
        // Any nonzero flag value enables seeking.
        this.enableSeeking = flags != 0;
        this.adtsReader = new AdtsReader(0, null, "audio/mp4a-latm", true);
        this.readBuffer = new ParsableByteArray(2048);
        this.averageFrameSize = -1;
        this.firstFramePosition = -1L;
        this.headerBuffer = new ParsableByteArray(10);
        this.headerBits = new ParsableBitArray(headerBuffer.data, headerBuffer.data.length);
    }

    @Override // unnamed.Extractor
    public final void initOutput(ExtractorOutput output) {
        this.output = output;
        this.adtsReader.createTracks(output, new TrackIdGenerator(0, 1));
        output.endTracks();
    }

    @Override // unnamed.Extractor
    public final void seek(long position, long timeUs) {
        // Clearing this makes the next read pass timeUs to the reader as its seek time.
        this.sentSeekStart = false;
        this.adtsReader.seek();
        this.timeUs = timeUs;
    }

    @Override // unnamed.Extractor
    public final void release() {
    }

    @Override // unnamed.Extractor
    public final boolean sniff(ExtractorInput input) {
        int position;
        int startPosition = position = skipId3Tag(input);
        int validFrames = 0;
        int validFramesSize = 0;
        // Each pass tests the current offset; a mismatch or an impossible frame size resets both
        // counters and moves the start one byte on, giving up 8192 bytes past the ID3 tags.
        do {
            ParsableByteArray parsableByteArray = this.headerBuffer;
            DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) input;
            defaultExtractorInput.peekFullyOrEnd(parsableByteArray.data, 0, 2, false);
            parsableByteArray.setPosition(0);
            // Masking with 0xfff6 keeps the 12-bit sync word and the layer bits, so only headers
            // with all sync bits set and layer 0 equal 0xfff0.
            if ((parsableByteArray.readUnsignedShort() & 0xfff6) == 65520) {
                // Acceptance needs four consecutive sync words and more than 188 bytes across the
                // frames counted before the fourth.
                if (++validFrames >= 4 && validFramesSize > 188) {
                    return true;
                }
                // The peek has already moved past the two sync bytes, so these four bytes start at
                // header byte 2 and bit 14 here is where the 13-bit frame length begins.
                defaultExtractorInput.peekFullyOrEnd(parsableByteArray.data, 0, 4, false);
                ParsableBitArray parsableBitArray = this.headerBits;
                parsableBitArray.setPosition(14);
                int frameSize = parsableBitArray.readBits(13);
                if (frameSize > 6) {
                    // Six header bytes are already peeked, so skipping frameSize - 6 lands on the
                    // next expected header; a 400-byte frame skips 394.
                    defaultExtractorInput.peekFlag(frameSize - 6, false);
                    validFramesSize += frameSize;
                    continue;
                }
                position++;
                // Resetting the peek and then advancing to position restarts the search one byte
                // past the previous candidate.
                defaultExtractorInput.peekPosition = 0;
                defaultExtractorInput.peekFlag(position, false);
            } else {
                position++;
                defaultExtractorInput.peekPosition = 0;
                defaultExtractorInput.peekFlag(position, false);
            }
            validFrames = 0;
            validFramesSize = 0;
        } while (position - startPosition < 8192);
        return false;
    }

    @Override // unnamed.Extractor
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws ParserException {
        // Throws NullPointerException if initOutput has not supplied an output yet.
        this.output.getClass();
        long length = input.getLength();
        boolean enableSeeking = this.enableSeeking;
        if (enableSeeking && length != -1L) {
            ParsableBitArray parsableBitArray = this.headerBits;
            ParsableByteArray parsableByteArray = this.headerBuffer;
            // The scan runs once; hasScannedBitrate is also set before the malformed-stream
            // exception, so a bad stream is not rescanned.
            if (!this.hasScannedBitrate) {
                this.averageFrameSize = -1;
                input.resetPeekPosition();
                long position = input.getPosition();
                long totalFramesSize = 0L;
                if (position == 0L) {
                    // ID3 tags are only skipped when reading from the start of the stream.
                    skipId3Tag(input);
                }
                int frameCount = 0;
                try {
                    // lets the EOFException handler compile; the input methods declare no checked exceptions
                    if (false) {
                        throw (EOFException) null;
                    }
                    int frameSize;
                    do {
                        if (!input.peekFullyOrEnd(parsableByteArray.data, 0, 2, true)) {
                            break;
                        }
                        parsableByteArray.setPosition(0);
                        // A break in the sync pattern discards the count, so the average falls
                        // back to unknown.
                        if ((parsableByteArray.readUnsignedShort() & 0xfff6) != 65520) {
                            frameCount = 0;
                            break;
                        }
                        if (!input.peekFullyOrEnd(parsableByteArray.data, 0, 4, true)) {
                            break;
                        }
                        parsableBitArray.setPosition(14);
                        frameSize = parsableBitArray.readBits(13);
                        if (frameSize <= 6) {
                            this.hasScannedBitrate = true;
                            throw ParserException.create("Malformed ADTS stream", null);
                        }
                        totalFramesSize += (long) frameSize;
                        // At most 1000 frames are sampled.
                        if (++frameCount == 1000) {
                            break;
                        }
                        frameSize -= 6;
                    } while (input.peekFlag(frameSize, true));
                } catch (EOFException unused) {
                }
                // The scan only peeks, so resetting returns the input to where real reading
                // starts.
                input.resetPeekPosition();
                if (frameCount > 0) {
                    // Integer average: frames of 400, 420 and 410 bytes total 1230, giving 410.
                    this.averageFrameSize = (int) (totalFramesSize / frameCount);
                } else {
                    this.averageFrameSize = -1;
                }
                this.hasScannedBitrate = true;
            }
        }
        ParsableByteArray parsableByteArray2 = this.readBuffer;
        int read = input.read(parsableByteArray2.data, 0, 2048);
        boolean z = read == -1;
        AdtsReader reader = this.adtsReader;
        if (!this.outputSeekMapSent) {
            // A constant-bitrate map needs seeking enabled and a known average frame size.
            boolean z2 = enableSeeking && this.averageFrameSize > 0;
            // The decision waits while a usable average exists but the reader has no duration yet,
            // unless the input has ended.
            if (!z2 || reader.durationUs != -9223372036854775807L || z) {
                long durationUs;
                // -9223372036854775807 is the value this code treats as no duration known.
                if (z2 && (durationUs = reader.durationUs) != -9223372036854775807L) {
                    ExtractorOutput extractorOutput = this.output;
                    int frameSize = this.averageFrameSize;
                    // Average bytes times 8,000,000 over durationUs: 400 bytes with durationUs
                    // 20000 gives 160000 bits per second.
                    int bitrate = (int) (frameSize * 8000000L / durationUs);
                    extractorOutput.setSeekMap(new ConstantBitrateSeekMap(length, this.firstFramePosition, bitrate, frameSize, false, true));
                } else {
                    this.output.setSeekMap(new SeekMapImpl(-9223372036854775807L));
                }
                this.outputSeekMapSent = true;
            }
        }
        if (z) {
            // -1 signals end of input; 0 asks the caller to call read again.
            return -1;
        }
        parsableByteArray2.setPosition(0);
        parsableByteArray2.setLimit(read);
        // Only the first chunk after a seek carries the seek time.
        if (!this.sentSeekStart) {
            reader.seekTimeUs = this.timeUs;
            this.sentSeekStart = true;
        }
        reader.consume(parsableByteArray2);
        return 0;
    }

    /**
     * Skips consecutive ID3 tags at the current position, each a 10-byte header plus the synchsafe
     * size it declares, and returns the total skipped; one tag declaring 1000 bytes gives 1010.
     */
    public final int skipId3Tag(ExtractorInput input) {
        int i = 0;
        while (true) {
            ParsableByteArray parsableByteArray = this.headerBuffer;
            input.peek(0, parsableByteArray.data, 10);
            parsableByteArray.setPosition(0);
            // 0x494433 is the "ID3" tag marker
            if (parsableByteArray.readUnsignedInt24() != 4801587) {
                input.resetPeekPosition();
                input.skip(i);
                if (this.firstFramePosition == -1L) {
                    this.firstFramePosition = i;
                }
                return i;
            }
            parsableByteArray.skipBytes(3);
            int readSynchSafeInt = parsableByteArray.readSynchSafeInt();
            i += readSynchSafeInt + 10;
            input.skip(readSynchSafeInt);
        }
    }
}

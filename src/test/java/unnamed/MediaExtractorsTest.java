/*
 * Feeds byte streams built in memory through AdtsExtractor, an HEVC TsPayloadReader and
 * MatroskaCueSeekMap, then checks the formats, samples and seek maps they give. Recorder stands in
 * for ExtractorOutput and files one Track per type number, each keeping its format, appended bytes
 * and per-sample metadata. input() hands out at most chunk bytes per read, so parsers meet data
 * split mid-structure. readToEnd calls read until it returns -1.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first commit's extractors and readers on streams built here. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaExtractorsTest {

    /**
     * track() makes a new Track on each call and files it under its type. A second track of the
     * same type would replace the first, and tests look tracks up by type number.
     */
    static final class Recorder implements ExtractorOutput {
        final SparseArray<Track> byType = new SparseArray<>();
        SeekMap seekMap;

        @Override
        public SampleSink track(int id, int type) {
            byType.put(type, new Track());
            return byType.get(type);
        }

        @Override
        public void endTracks() {
        }

        @Override
        public void setSeekMap(SeekMap seekMap) {
            this.seekMap = seekMap;
        }
    }

    /** Keeps the format, the data, and each sample's time, flags, size and offset. */
    static final class Track implements SampleSink {
        Format format;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        final List<long[]> samples = new ArrayList<>();

        @Override
        public void setFormat(Format format) {
            this.format = format;
        }

        /**
         * The readers here must hand data through appendData, since any path through readData
         * fails the test.
         */
        @Override
        public int readData(StreamReader input, int length, boolean allowEnd) {
            throw new UnsupportedOperationException();
        }

        /**
         * Copies length bytes from the chunk's position and advances it, as a consuming sink must,
         * so the next append starts after them.
         */
        @Override
        public void appendData(ParsableByteArray chunk, int length, int part) {
            data.write(chunk.data, chunk.position, length);
            chunk.skipBytes(length);
        }

        @Override
        public void outputSampleMetadata(long timeUs, int flags, int size, int offset, ByteBlock extra) {
            samples.add(new long[] {timeUs, flags, size, offset});
        }
    }

    static ExtractorInput input(byte[] bytes, int chunk) {
        // A one-element array, so the lambda can move the read position. Each read gives the
        // smallest of length, chunk and the bytes left, and -1 at the end.
        int[] at = {0};
        return new DefaultExtractorInput((buffer, offset, length) -> {
            int count = Math.min(Math.min(length, chunk), bytes.length - at[0]);
            System.arraycopy(bytes, at[0], buffer, offset, count);
            at[0] += count;
            return count == 0 ? -1 : count;
        }, 0, bytes.length);
    }

    /** An AAC LC ADTS frame, 44.1 kHz stereo, frameLength bytes with its 7-byte header. */
    static byte[] adtsFrame(int frameLength, int fill) {
        byte[] frame = new byte[frameLength];
        Arrays.fill(frame, (byte) fill);
        // The frame length is spread over three header bytes: bits 11 and up in byte 3, the next
        // eight in byte 4, and the low three at the top of byte 5. For 100 these are 0, 12 and 4
        // << 5 | 0x1F = 0x9F.
        byte[] header = {(byte) 0xFF, (byte) 0xF1, (byte) 0x50, (byte) (0x80 | frameLength >> 11),
                (byte) (frameLength >> 3), (byte) ((frameLength & 7) << 5 | 0x1F), (byte) 0xFC};
        System.arraycopy(header, 0, frame, 0, 7);
        return frame;
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    static void readToEnd(StreamExtractor extractor, ExtractorInput input) throws Exception {
        // Uses a new PositionHolder per call, so any seek position the extractor writes is ignored
        // and reading carries on.
        while (extractor.read(input, new PositionHolder()) != -1) {
        }
    }

    @Test
    public void adtsAfterAnId3TagGivesFramesTheTagAndAConstantBitrateSeekMap() throws Exception {
        // The tag is 22 bytes, so ADTS frame k begins at byte 22 + 100k.
        byte[] tag = {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 12, 'P', 'R', 'I', 'V', 0, 0, 0, 2, 0, 0, 'o', 0};
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(tag, 0, tag.length);
        for (int i = 0; i < 10; i++) {
            stream.write(adtsFrame(100, 0x21 + i), 0, 100);
        }
        byte[] bytes = stream.toByteArray();
        assertTrue(new AdtsExtractor(1).sniff(input(bytes, 37)));

        AdtsExtractor extractor = new AdtsExtractor(1);
        Recorder output = new Recorder();
        extractor.initOutput(output);
        readToEnd(extractor, input(bytes, 37));

        Track audio = output.byType.get(1);
        assertEquals("mp4a.40.2", audio.format.codecs);
        assertEquals(44100, audio.format.sampleRate);
        assertArrayEquals(new byte[] {0x12, 0x10}, audio.format.initData.get(0));
        // 1024 samples per frame at 44.1 kHz: 1 024 000 000 / 44 100 truncates to 23 219 µs.
        long frameUs = 1024L * 1000000L / 44100;
        assertEquals(10, audio.samples.size());
        // Frame 9 starts at 9 × frameUs with flags 1 and 93 bytes, which is its 100 bytes less the
        // 7-byte header that is not passed on.
        assertArrayEquals(new long[] {9 * frameUs, 1, 93, 0}, audio.samples.get(9));
        // Payloads lie back to back, 93 bytes each, so byte 837 is frame 9's first, filled with
        // 0x2A.
        assertEquals(0x21 + 9, audio.data.toByteArray()[9 * 93]);
        assertArrayEquals(tag, output.byType.get(5).data.toByteArray());
        assertEquals(10 * frameUs, output.seekMap.getDurationUs(), 10 * frameUs / 100);
        // 3 × frameUs + 5 lies between frames 3 and 4, whose bytes start at 22 + 300 = 322 and 22
        // + 400 = 422.
        SeekPoints points = output.seekMap.getSeekPoints(3 * frameUs + 5);
        assertEquals(tag.length + 300, points.first.position);
        assertEquals(tag.length + 400, points.second.position);
    }

    @Test
    public void adtsRejectsFramesShorterThanTheirHeaderUnlessItSkipsThem() throws Exception {
        byte[] broken = concat(adtsFrame(100, 1), adtsFrame(100, 2), adtsFrame(100, 3));
        // The third frame's length field becomes 6, shorter than its own 7-byte header.
        broken[200 + 4] = 0;
        broken[200 + 5] = (byte) (6 << 5); // frame length 6
        AdtsExtractor seeking = new AdtsExtractor(1);
        seeking.initOutput(new Recorder());
        // With constant bitrate seeking on, the short frame ends extraction with this
        // ParserException.
        ParserException error = assertThrows(ParserException.class, () -> readToEnd(seeking, input(broken, 64)));
        assertEquals("Malformed ADTS stream", error.getMessage());

        // Without constant bitrate seeking, the broken frame is skipped and the duration unknown.
        AdtsExtractor plain = new AdtsExtractor(0);
        Recorder output = new Recorder();
        plain.initOutput(output);
        readToEnd(plain, input(broken, 64));
        assertFalse(output.seekMap.isSeekable());
        assertEquals(-9223372036854775807L, output.seekMap.getDurationUs());
        // Only the two frames before the broken one become samples.
        assertEquals(2, output.byType.get(1).samples.size());
    }

    /**
     * The three parameter sets, joined in this order, are expected back whole as the format's
     * first init data entry.
     */
    static final byte[] VPS = HexFormat.of().parseHex("00000140010c01ffff60");
    static final byte[] PPS = HexFormat.of().parseHex("0000014401c172b46240");
    /** Main profile L3.1, 640x368 cropped to 360, 2 reordered, VUI 4:3 BT.709 25 fps; escaped. */
    static final byte[] SPS = HexFormat.of().parseHex("00000142010101600000030090000003000003005da005020171f2e595e4"
            + "9326bdde1cd40404041000000300100000030198");

    static byte[] slice(int type, int length) {
        // The type goes shifted left one bit into the fifth byte; the other leading bytes are
        // fixed, and the rest is filled with 0x55.
        byte[] nal = new byte[length];
        Arrays.fill(nal, (byte) 0x55);
        System.arraycopy(new byte[] {0, 0, 0, 1, (byte) (type << 1), 1, (byte) 0x80}, 0, nal, 0, 7);
        return nal;
    }

    @Test
    public void hevcPesPayloadsInTsPacketsGiveTheFormatAndOneSamplePerPicture() {
        byte[][] pes = {concat(VPS, SPS, PPS, slice(19, 400)), slice(1, 300)}; // IDR_W_RADL, TRAIL_R
        Recorder output = new Recorder();
        TsPayloadReader reader = new TsPayloadReader(new TrackHolder(Collections.emptyList()));
        reader.init(output, new TrackIdGenerator(0, 1));
        for (int p = 0; p < 2; p++) {
            // Each payload starts at time p × 40 000 µs, the time its sample carries.
            reader.onDiscontinuity(4, p * 40000L);
            // TS packet payloads; the first one (after an adaptation field) ends inside the PPS start code.
            for (int i = 0, end = p == 0 ? VPS.length + SPS.length + 1 : 184; i < pes[p].length; i = end, end += 184) {
                reader.consume(new ParsableByteArray(Arrays.copyOfRange(pes[p], i, Math.min(end, pes[p].length))));
            }
        }
        reader.onFinished();

        Track video = output.byType.get(2);
        Format format = video.format;
        assertEquals("hvc1.1.6.L93.90", format.codecs);
        assertEquals(640, format.width);
        assertEquals(360, format.height);
        assertEquals(4f / 3f, format.pixelRatio, 0.001f);
        assertEquals(25f, format.frameRate, 0.001f);
        assertEquals(1, format.colorInfo.colorSpace);
        assertEquals(2, format.maxRefs);
        assertArrayEquals(concat(VPS, SPS, PPS), format.initData.get(0));
        // The first sample's metadata comes only after the second payload is appended. Its offset
        // therefore counts those pes[1].length later bytes, and the last sample's offset is 0.
        assertArrayEquals(new long[] {0, 1, pes[0].length, pes[1].length}, video.samples.get(0));
        assertArrayEquals(new long[] {40000, 0, pes[1].length, 0}, video.samples.get(1));

        TsPayloadReader cutSps = new TsPayloadReader(new TrackHolder(Collections.emptyList()));
        cutSps.init(new Recorder(), new TrackIdGenerator(0, 1));
        byte[] cut = concat(VPS, Arrays.copyOf(SPS, 12), PPS, slice(19, 40));
        // An SPS cut to 12 bytes makes consume throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> cutSps.consume(new ParsableByteArray(cut)));
    }

    @Test
    public void matroskaCuesBecomeChunksAndCuesPastTheDurationAreDropped() {
        SparseArray<List<CuePoint>> cues = new SparseArray<>();
        cues.put(1, Arrays.asList(new CuePoint(0, 1000), new CuePoint(1000000, 5000), new CuePoint(2000000, 9000),
                new CuePoint(3000000, 13000)));
        // Three chunks remain, because the cue at 3 000 000 lies past the 2 500 000 duration.
        // Lengths run cue to cue (5000 − 1000, 9000 − 5000), and the last runs to 1000 + 11000 =
        // 12000, giving 3000. The last duration is 2 500 000 − 2 000 000.
        MatroskaCueSeekMap seekMap = new MatroskaCueSeekMap(cues, 2500000, 1, 1000, 11000);
        assertArrayEquals(new int[] {4000, 4000, 3000}, seekMap.seekMap.lengths);
        assertArrayEquals(new long[] {1000000, 1000000, 500000}, seekMap.seekMap.durations);
        // 1 500 000 lies between the cues at 1 000 000 and 2 000 000, which sit at bytes 5000 and
        // 9000.
        SeekPoints points = seekMap.getSeekPoints(1500000);
        assertEquals(5000, points.first.position);
        assertEquals(9000, points.second.position);

        assertFalse(new MatroskaCueSeekMap(cues, 2500000, 2, 1000, 11000).isSeekable()); // no cues for track 2
    }
}

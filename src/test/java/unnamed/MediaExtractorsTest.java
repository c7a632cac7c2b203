package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first commit's extractors and readers on streams built here. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaExtractorsTest {

    /** Records what an extractor writes: formats, sample bytes and sample metadata per track. */
    static final class Recorder implements ExtractorOutput {
        final SparseArray<Track> tracks = new SparseArray<>();
        SeekMap seekMap;
        boolean ended;

        @Override
        public SampleSink track(int id, int type) {
            Track track = new Track(type);
            tracks.put(id, track);
            return track;
        }

        @Override
        public void endTracks() {
            ended = true;
        }

        @Override
        public void setSeekMap(SeekMap seekMap) {
            this.seekMap = seekMap;
        }

        Track ofType(int type) {
            for (int i = 0; i < tracks.size(); i++) {
                if (tracks.valueAt(i).type == type) {
                    return tracks.valueAt(i);
                }
            }
            return null;
        }
    }

    static final class Track implements SampleSink {
        final int type;
        Format format;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        final List<long[]> samples = new ArrayList<>(); // time, flags, size, offset
        final List<byte[]> sampleBytes = new ArrayList<>();

        Track(int type) {
            this.type = type;
        }

        @Override
        public void setFormat(Format format) {
            this.format = format;
        }

        @Override
        public int readData(StreamReader input, int length, boolean allowEnd) {
            byte[] buffer = new byte[length];
            int read = input.read(buffer, 0, length);
            if (read > 0) {
                data.write(buffer, 0, read);
            }
            return read;
        }

        @Override
        public void appendData(ParsableByteArray bytes, int length, int part) {
            data.write(bytes.data, bytes.position, length);
            bytes.skipBytes(length);
        }

        @Override
        public void outputSampleMetadata(long timeUs, int flags, int size, int offset, ByteBlock extra) {
            samples.add(new long[] {timeUs, flags, size, offset});
            byte[] all = data.toByteArray();
            int end = all.length - offset;
            sampleBytes.add(Arrays.copyOfRange(all, end - size, end));
        }
    }

    /** Hands out at most chunk bytes per read, as a network source may. */
    static StreamReader source(byte[] bytes, int chunk) {
        int[] position = {0};
        return (buffer, offset, length) -> {
            if (position[0] == bytes.length) {
                return -1;
            }
            int count = Math.min(Math.min(length, chunk), bytes.length - position[0]);
            System.arraycopy(bytes, position[0], buffer, offset, count);
            position[0] += count;
            return count;
        };
    }

    /** An AAC LC ADTS frame, 44.1 kHz stereo, frameLength bytes long with its 7-byte header. */
    static byte[] adtsFrame(int frameLength, int fill) {
        byte[] frame = new byte[frameLength];
        Arrays.fill(frame, (byte) fill);
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xF1; // MPEG-4, layer 0, no CRC
        frame[2] = (byte) (1 << 6 | 4 << 2); // profile LC (1), sampling index 4 (44.1 kHz), channels high bit 0
        frame[3] = (byte) (2 << 6 | frameLength >> 11); // 2 channels
        frame[4] = (byte) (frameLength >> 3);
        frame[5] = (byte) ((frameLength & 7) << 5 | 0x1F);
        frame[6] = (byte) 0xFC;
        return frame;
    }

    /** An ID3v2.4 tag holding one PRIV frame. */
    static byte[] id3Tag() {
        byte[] body = {'P', 'R', 'I', 'V', 0, 0, 0, 6, 0, 0, 'o', 'w', 'n', 0, 1, 2};
        byte[] tag = new byte[10 + body.length];
        System.arraycopy(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0, (byte) body.length}, 0, tag, 0, 10);
        System.arraycopy(body, 0, tag, 10, body.length);
        return tag;
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    static int readToEnd(StreamExtractor extractor, ExtractorInput input) throws Exception {
        PositionHolder holder = new PositionHolder();
        int reads = 0;
        while (extractor.read(input, holder) != -1) {
            reads++;
        }
        return reads;
    }

    @Test
    public void adtsStreamAfterAnId3TagGivesFramesTheTagAndAConstantBitrateDuration() throws Exception {
        byte[] tag = id3Tag();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(tag, 0, tag.length);
        for (int i = 0; i < 10; i++) {
            stream.write(adtsFrame(100, 0x21 + i), 0, 100);
        }
        byte[] bytes = stream.toByteArray();

        AdtsExtractor extractor = new AdtsExtractor(1);
        assertTrue(extractor.sniff(new DefaultExtractorInput(source(bytes, 37), 0, bytes.length)));

        Recorder output = new Recorder();
        extractor.initOutput(output);
        readToEnd(extractor, new DefaultExtractorInput(source(bytes, 37), 0, bytes.length));

        assertTrue(output.ended);
        Track audio = output.ofType(1);
        assertEquals("audio/mp4a-latm", audio.format.sampleMimeType);
        assertEquals("mp4a.40.2", audio.format.codecs);
        assertEquals(44100, audio.format.sampleRate);
        assertEquals(2, audio.format.channelCount);
        assertArrayEquals(new byte[] {0x12, 0x10}, audio.format.initData.get(0));
        assertEquals(10, audio.samples.size());
        long frameUs = 1024L * 1000000L / 44100;
        for (int i = 0; i < 10; i++) {
            assertEquals(i * frameUs, audio.samples.get(i)[0]);
            assertEquals(93, audio.samples.get(i)[2]);
            assertEquals(0x21 + i, audio.sampleBytes.get(i)[0]);
        }
        // The tag is skipped for the seek map and handed on whole as an ID3 metadata sample.
        Track id3 = output.ofType(5);
        assertEquals("application/id3", id3.format.sampleMimeType);
        assertArrayEquals(tag, id3.sampleBytes.get(0));
        assertTrue(output.seekMap.isSeekable());
        assertEquals(10 * frameUs, output.seekMap.getDurationUs(), 10 * frameUs / 100);
        SeekPoints points = output.seekMap.getSeekPoints(3 * frameUs + 5);
        assertEquals(tag.length + 300, points.first.position);
        assertEquals(tag.length + 400, points.second.position);
    }

    @Test
    public void adtsRejectsOtherDataAndMalformedFrameLengths() throws Exception {
        byte[] noise = new byte[9000];
        for (int i = 0; i < noise.length; i++) {
            noise[i] = (byte) (i * 7 + 3);
        }
        assertFalse(new AdtsExtractor(0).sniff(new DefaultExtractorInput(source(noise, 512), 0, noise.length)));

        // A sync word whose frame length (6) cannot even hold the header.
        byte[] broken = concat(adtsFrame(100, 1), adtsFrame(100, 2), Arrays.copyOf(adtsFrame(7, 3), 40));
        broken[200 + 4] = 0;
        broken[200 + 5] = (byte) (6 << 5 | 0x1F);
        AdtsExtractor extractor = new AdtsExtractor(1);
        extractor.initOutput(new Recorder());
        ParserException error = assertThrows(ParserException.class,
                () -> readToEnd(extractor, new DefaultExtractorInput(source(broken, 64), 0, broken.length)));
        assertEquals("Malformed ADTS stream", error.getMessage());

        // Without constant bitrate seeking, the stream plays on unseekable with an unknown duration.
        Recorder plain = new Recorder();
        AdtsExtractor unseekable = new AdtsExtractor(0);
        unseekable.initOutput(plain);
        readToEnd(unseekable, new DefaultExtractorInput(source(broken, 64), 0, broken.length));
        assertFalse(plain.seekMap.isSeekable());
        assertEquals(-9223372036854775807L, plain.seekMap.getDurationUs());
        assertEquals(2, plain.ofType(1).samples.size());
    }

    /** Writes bit fields and Exp-Golomb codes, MSB first. */
    static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int current;
        int count;

        Bits put(long value, int bits) {
            for (int i = bits - 1; i >= 0; i--) {
                current = current << 1 | (int) (value >> i & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int bits = 32 - Integer.numberOfLeadingZeros(value + 1);
            return put(0, bits - 1).put(value + 1, bits);
        }

        /** The NAL unit after a start code: header, then the RBSP with trailing bits, escaped. */
        byte[] nal(int type) {
            put(1, 1);
            while (count != 0) {
                put(0, 1);
            }
            ByteArrayOutputStream escaped = new ByteArrayOutputStream();
            escaped.write(new byte[] {0, 0, 1, (byte) (type << 1), 1}, 0, 5);
            int zeros = 0;
            for (byte b : out.toByteArray()) {
                if (zeros == 2 && (b & 0xFF) <= 3) {
                    escaped.write(3);
                    zeros = 0;
                }
                escaped.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return escaped.toByteArray();
        }
    }

    static byte[] hevcSps() {
        Bits sps = new Bits().put(0, 4).put(0, 3).put(1, 1);
        sps.put(0, 2).put(0, 1).put(1, 5).put(0x60000000L, 32).put(0x90, 8).put(0, 40).put(93, 8); // Main, L3.1
        sps.ue(0).ue(1).ue(640).ue(368).put(1, 1).ue(0).ue(0).ue(0).ue(4); // 640x360 after cropping
        sps.ue(0).ue(0).ue(4).put(1, 1).ue(4).ue(2).ue(0); // 8 bit; 5 pictures buffered, 2 reordered
        sps.ue(0).ue(3).ue(0).ue(3).ue(0).ue(0).put(0, 1).put(0, 1).put(1, 1).put(0, 1);
        sps.ue(2).ue(1).ue(0).ue(0).put(1, 1).put(1, 1).put(0, 1).ue(0).put(1, 1).put(1, 1); // 2nd set predicted
        sps.put(0, 1).put(1, 1).put(1, 1);
        sps.put(1, 1).put(1, 1).put(14, 8).put(0, 1).put(1, 1).put(5, 3).put(0, 1).put(1, 1).put(1, 8).put(1, 8)
                .put(1, 8).put(0, 1).put(0, 3).put(0, 1).put(1, 1).put(1, 32).put(25, 32); // VUI: 4:3 SAR, BT.709, 25 fps
        return sps.nal(33);
    }

    static byte[] slice(int type, int length) {
        byte[] nal = new byte[length];
        Arrays.fill(nal, (byte) 0x55);
        System.arraycopy(new byte[] {0, 0, 0, 1, (byte) (type << 1), 1, (byte) 0x80}, 0, nal, 0, 7);
        return nal;
    }

    @Test
    public void hevcPesPayloadsInTsPacketsGiveTheFormatAndOneSamplePerPicture() {
        byte[] vps = {0, 0, 1, 0x40, 1, 0x0C, 1, (byte) 0xFF, (byte) 0xFF, 0x60};
        byte[] sps = hevcSps();
        byte[] pps = {0, 0, 1, 0x44, 1, (byte) 0xC1, 0x72, (byte) 0xB4, 0x62, 0x40};
        byte[] first = concat(vps, sps, pps, slice(19, 400)); // IDR_W_RADL
        byte[] second = slice(1, 300); // TRAIL_R

        Recorder output = new Recorder();
        TsPayloadReader reader = new TsPayloadReader(new TrackHolder(Collections.emptyList()));
        reader.init(output, new TrackIdGenerator(0, 1));
        long[] pts = {0, 40000};
        byte[][] pesPayloads = {first, second};
        for (int p = 0; p < 2; p++) {
            reader.onDiscontinuity(4, pts[p]);
            // One TS packet's payload at a time; the first packet's adaptation field leaves less room,
            // here ending in the PPS start code.
            int end = p == 0 ? vps.length + sps.length + 1 : 184;
            for (int i = 0; i < pesPayloads[p].length; i = end, end += 184) {
                reader.consume(new ParsableByteArray(Arrays.copyOfRange(pesPayloads[p], i,
                        Math.min(end, pesPayloads[p].length))));
            }
        }
        reader.onFinished();

        Format format = output.ofType(2).format;
        assertEquals("video/hevc", format.sampleMimeType);
        assertEquals("hvc1.1.6.L93.90", format.codecs);
        assertEquals(640, format.width);
        assertEquals(360, format.height);
        assertEquals(4f / 3f, format.pixelRatio, 0.001f);
        assertEquals(25f, format.frameRate, 0.001f);
        assertEquals(1, format.colorInfo.colorSpace);
        assertEquals(8, format.colorInfo.lumaBitdepth);
        assertEquals(2, format.maxRefs);
        assertArrayEquals(concat(vps, sps, pps), format.initData.get(0));

        List<long[]> samples = output.ofType(2).samples;
        assertEquals(2, samples.size());
        assertArrayEquals(new long[] {0, 1, first.length, second.length}, samples.get(0));
        assertArrayEquals(new long[] {40000, 0, second.length, 0}, samples.get(1));
        assertArrayEquals(second, output.ofType(2).sampleBytes.get(1));
    }

    @Test
    public void hevcReaderNeedsItsTrackAndAWholeParameterSet() {
        TsPayloadReader unset = new TsPayloadReader(new TrackHolder(Collections.emptyList()));
        assertThrows(NullPointerException.class, () -> unset.consume(new ParsableByteArray(slice(1, 20))));

        byte[] sps = hevcSps();
        byte[] cut = concat(new byte[] {0, 0, 1, 0x40, 1, 0x0C}, Arrays.copyOf(sps, 12),
                new byte[] {0, 0, 1, 0x44, 1, (byte) 0xC1}, slice(19, 40));
        TsPayloadReader reader = new TsPayloadReader(new TrackHolder(Collections.emptyList()));
        Recorder output = new Recorder();
        reader.init(output, new TrackIdGenerator(0, 1));
        reader.onDiscontinuity(4, 0);
        assertThrows(IllegalStateException.class, () -> reader.consume(new ParsableByteArray(cut)));
        assertNull(output.ofType(2).format);
    }

    @Test
    public void matroskaCuesBecomeChunksAndCuesPastTheDurationAreDropped() {
        SparseArray<List<CuePoint>> cues = new SparseArray<>();
        cues.put(1, Arrays.asList(new CuePoint(0, 1000), new CuePoint(1000000, 5000), new CuePoint(2000000, 9000),
                new CuePoint(3000000, 13000)));
        MatroskaCueSeekMap seekMap = new MatroskaCueSeekMap(cues, 2500000, 1, 1000, 11000);

        assertTrue(seekMap.isSeekable());
        SeekTable chunks = seekMap.seekMap;
        assertEquals(3, chunks.count);
        assertArrayEquals(new int[] {4000, 4000, 3000}, chunks.lengths);
        assertArrayEquals(new long[] {1000000, 1000000, 500000}, chunks.durations);
        SeekPoints points = seekMap.getSeekPoints(1500000);
        assertEquals(5000, points.first.position);
        assertEquals(2000000, points.second.timeUs);
        assertEquals(9000, points.second.position);

        MatroskaCueSeekMap noCues = new MatroskaCueSeekMap(cues, 2500000, 2, 1000, 11000);
        assertFalse(noCues.isSeekable());
        assertEquals(0, noCues.getSeekPoints(1500000).first.position);
    }
}

/*
 * Drives three media pieces on inputs built in memory and checks what they produce. A progressive
 * chunk loader reads a two-tile image from an anonymous SourceHandle into a SampleQueue. A
 * ClippingSource is fed a one-window child timeline from oneWindow, and a live ManifestTimeline
 * chooses its window's default position. Results are read through public fields and queue reads,
 * with no preparation step or threads.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first commit's chunk loading, clipping and DASH window rules, on media built here. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaChunksTest {
    /**
     * One more than Long.MIN_VALUE. It is passed for the loader's unset time arguments and comes
     * back when a timeline has no default position to give.
     */
    static final long UNSET = -9223372036854775807L;

    @Test
    public void aTiledImageChunkGivesTheImageThenOneEmptySamplePerExtraTileShiftedByTheChunkOffset() throws Exception {
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        // Serves the byte array from the spec's position. open reports the bytes left (8 from
        // position 0), and read returns -1 once none remain, which is how the loader finds the
        // end.
        SourceHandle source = new SourceHandle() {
            int position;

            public long open(SourceSpec spec) {
                position = (int) spec.position;
                return jpeg.length - position;
            }

            public int read(byte[] buffer, int offset, int length) {
                int count = Math.min(length, jpeg.length - position);
                System.arraycopy(jpeg, position, buffer, offset, count);
                position += count;
                return count == 0 ? -1 : count;
            }

            public void close() {}
        };
        FormatBuilder tiles = new FormatBuilder();
        tiles.sampleMimeType = "image/jpeg";
        // Two tiles across and one down. The chunk yields the whole image as one sample, plus a
        // second, empty sample for the extra tile.
        tiles.horizontalTiles = 2;
        tiles.verticalTiles = 1;
        Format format = new Format(tiles);
        TrackOutputRegistry registry = new TrackOutputRegistry(new ImageFormatSniffer((byte) 1, 0), 4, format);
        // The chunk spans 0 to 2 000 000 µs with a 500 000 µs offset. Over two tiles, each tile
        // covers 1 000 000 µs, so samples land at 0 + 500 000 and 1 000 000 + 500 000.
        ProgressiveChunkLoader chunk = new ProgressiveChunkLoader(source, new SourceSpec(null, 0, -1), format, 0, null, 0L,
                2_000_000L, UNSET, UNSET, 7L, 1, 500_000L, registry);
        SampleQueue queue = new SampleQueue();
        chunk.trackOutputs = new TrackOutputProvider(new int[] {4}, new SampleQueue[] {queue});
        chunk.load();
        assertTrue(chunk.isLoadCompleted());
        assertEquals(8L, chunk.getLoadedBytes());

        FormatHolder holder = new FormatHolder();
        BaseFrame frame = new BaseFrame(0);
        assertEquals(-5, queue.read(holder, frame, 0, true));
        assertEquals("image/jpeg", ((Format) holder.value).sampleMimeType);
        assertEquals(-4, queue.read(holder, frame, 0, true));
        assertEquals(500_000L, frame.pts);
        assertArrayEquals(jpeg, Arrays.copyOf(frame.buffer.array(), frame.buffer.position()));
        // Clears the buffer so that its position afterwards is the next sample's size alone. The
        // extra tile's sample holds no bytes.
        frame.reset();
        assertEquals(-4, queue.read(holder, frame, 0, true));
        assertEquals(1_500_000L, frame.pts);
        assertEquals(0, frame.buffer.position());
        assertEquals(-4, queue.read(holder, frame, 0, true));
        assertTrue(frame.hasFlag(4));
    }

    static ScrollResult oneWindow(long durationUs, boolean seekable) {
        return new ScrollResult() {
            public int getWindowCount() {
                return 1;
            }

            public WindowInfo getWindow(int windowIndex, WindowInfo window, long projectionUs) {
                return window.set("w", null, null, 0, 0, 0, seekable, false, null, 0, durationUs, 0, 0, 0);
            }

            public int getPeriodCount() {
                return 1;
            }

            public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
                return period.set("p", "p", 0, durationUs, 0, false);
            }

            public int getIndexOfPeriod(Object uid) {
                return 0;
            }

            public Object getUidOfPeriod(int periodIndex) {
                return "p";
            }
        };
    }

    static ClippingSource clipping(long startUs, long endUs) {
        ClippingSourceParams params = new ClippingSourceParams(null);
        params.clippingConfigurationBuilder.startPositionUs = startUs;
        params.clippingConfigurationBuilder.endPositionUs = endUs;
        return new ClippingSource(params);
    }

    @Test
    public void clippingCutsTheChildWindowAndAStartAWindowCannotSeekToIsAnErrorUntilReleased() throws Exception {
        ClippingSource clipped = clipping(1_000_000L, 4_000_000L);
        // Clips 1 s to 4 s of a 10 s window. The duration becomes 4 000 000 − 1 000 000 = 3 000
        // 000 µs, and the window starts 1 000 000 µs into the period.
        clipped.onChildSourceInfoRefreshed(oneWindow(10_000_000L, true));
        WindowInfo window = clipped.sourceTimeline.getWindow(0, new WindowInfo(), 0L);
        assertEquals(3_000_000L, window.durationUs);
        assertEquals(1_000_000L, window.positionInFirstPeriodUs);

        ClippingSource unseekable = clipping(1_000_000L, Long.MIN_VALUE);
        // A start past zero on a child that cannot seek publishes no timeline. It keeps a
        // ClippingException with reason 1 for maybeThrowSourceInfoRefreshError, and while that is
        // held even a seekable refresh publishes none.
        unseekable.onChildSourceInfoRefreshed(oneWindow(10_000_000L, false));
        assertNull(unseekable.sourceTimeline);
        assertEquals(1, assertThrows(ClippingException.class, unseekable::maybeThrowSourceInfoRefreshError).reason);
        unseekable.onChildSourceInfoRefreshed(oneWindow(10_000_000L, true));
        assertNull(unseekable.sourceTimeline);
    }

    @Test
    public void aLiveDashWindowStartsAtTheStartOfTheSegmentHoldingItsDefaultPosition() {
        // Three 100-byte segments at byte offsets 0, 100 and 200, each 4 s long, starting at 0, 4
        // and 8 s.
        SeekTable segments = new SeekTable(new int[] {100, 100, 100}, new long[] {0, 100, 200},
                new long[] {4_000_000, 4_000_000, 4_000_000}, new long[] {0, 4_000_000, 8_000_000});
        StreamRepresentation video = new StreamRepresentation(new OffsetExtractorInput((Object) segments, 0L));
        ManifestPeriod period = new ManifestPeriod("p0", 0L, List.of(new AdaptationEntry(2, List.of(video))));
        StreamManifest live = new StreamManifest(true, UNSET, 2000L, List.of(period));
        ManifestTimeline timeline = new ManifestTimeline(0L, 0L, 0L, 10, 0L, 12_000_000L, 5_000_000L, live, null, new PlaybackConfig());

        // The 5 000 000 µs given to the timeline falls in the segment that starts at 4 000 000 µs.
        // That segment start comes back as the default position.
        assertEquals(4_000_000L, timeline.getWindow(0, new WindowInfo(), 0L).defaultPositionUs);
        // Projected 8 000 000 µs ahead, 5 000 000 + 8 000 000 passes the 12 000 000 µs window, so
        // UNSET comes back.
        assertEquals(UNSET, timeline.getWindow(0, new WindowInfo(), 8_000_000L).defaultPositionUs);
        // Built with these zero arguments and no config, the timeline is refused at construction.
        assertThrows(IllegalArgumentException.class,
                () -> new ManifestTimeline(0L, 0L, 0L, 0, 0L, 0L, 0L, live, null, null));
    }
}

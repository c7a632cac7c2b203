/*
 * Tests PlayerBridge, built on the main looper and an OkHttpClient, against loopback HttpServer
 * contexts. An instance initializer registers a listener that records every playback state and
 * error code name in order, and each test ends by comparing those whole sequences. serve starts
 * one server lazily and adds a context per path. load sets the URL, prepares, and runs the looper
 * while the state stays 2. advance moves the looper clock so the playback clock can be checked to
 * the millisecond.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The player stand-in against a loopback HTTP server: loading, errors and the playback clock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerBridgeTest {
    private final List<Integer> states = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private final PlayerBridge player = new PlayerBridge(Looper.getMainLooper(), new OkHttpClient());
    private HttpServer server;

    {
        // Registered in the initializer, so each test's player reports from its first load on.
        player.addListener(new PlayerListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                states.add(state);
            }

            @Override
            public void onPlayerError(PlaybackError error) {
                errors.add(error.getErrorCodeName());
            }
        });
    }

    @After
    public void tearDown() {
        player.release();
        server.stop(0);
    }

    private String serve(String path, int status, byte[] body) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.start();
        }
        server.createContext(path, exchange -> {
            // A length of -1 tells HttpServer that no body follows, as for the empty 404 response;
            // otherwise the exact body length is sent.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static byte[] adts(int frames) {
        byte[][] all = new byte[frames][];
        Arrays.fill(all, MediaExtractorsTest.adtsFrame(100, 0));
        return MediaExtractorsTest.concat(all);
    }

    /** Loading runs on a thread; the main looper runs until the player leaves buffering. */
    private void load(String url) throws InterruptedException {
        player.setMediaUrl(url, 0);
        player.prepare();
        // Ends as soon as the state leaves 2, or after 500 rounds of 10 ms.
        for (int i = 0; i < 500 && player.getState() == 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void anAdtsUrlGetsReadyWithItsDurationAndTheClockFollowsPlayPauseSeekSpeedAndStop() throws Exception {
        load(serve("/a.aac", 200, adts(40)));
        // 40 frames * 1024 samples * 1000 / 44,100 Hz is about 928 ms, and the duration must be
        // within 5 ms of that.
        assertEquals(40 * 1024 * 1000 / 44100, player.getDuration(), 5);
        player.setPlayWhenReady(true);
        advance(200);
        assertEquals(200, player.getPosition());
        player.setPlaybackSpeed(2.0F);
        advance(100);
        // 200 ms at speed 1, then 100 ms at speed 2, gives 200 + 200 = 400.
        assertEquals(400, player.getPosition());
        player.setPlayWhenReady(false);
        advance(300);
        // Paused, 300 ms of looper time leaves the position unchanged.
        assertEquals(400, player.getPosition());
        player.seekTo(100);
        player.setPlayWhenReady(true);
        advance(1000);
        // From 100 ms, one second at 2x would reach 2100 ms, past the roughly 928 ms duration, so
        // the position stops at the duration.
        assertEquals(player.getDuration(), player.getPosition());
        player.seekTo(0);
        player.stop();
        advance(500);
        assertEquals(0, player.getPosition());
        // The whole sequence the listener saw across the load, reaching the end, and stop.
        assertEquals(List.of(2, 3, 4, 3, 1), states);
    }

    @Test
    public void otherStreamsHaveNoDurationAndBadUrlsOrStreamsRaiseErrors() throws Exception {
        load(serve("/page.html", 200, "<html></html>".getBytes("UTF-8")));
        // Long.MIN_VALUE + 1, reported for the HTML body, which has no ADTS frames.
        assertEquals(-9223372036854775807L, player.getDuration());
        player.stop();

        load(serve("/missing.aac", 404, new byte[0]));
        byte[] broken = adts(6);
        // With 100-byte frames the fifth starts at offset 400. Its header bytes 4 and 5 carry the
        // frame length, and 6 << 5 puts 6 in the top three bits of byte 5.
        broken[404] = 0;
        broken[405] = (byte) (6 << 5); // the fifth frame's length, 6, cannot hold its header
        load(serve("/broken.aac", 200, broken));
        try (ServerSocket closed = new ServerSocket(0)) {
            closed.close();
            load("http://127.0.0.1:" + closed.getLocalPort() + "/a.aac");
        }
        // One error per failing load, in load order; the HTML page raised none.
        assertEquals(List.of("ERROR_CODE_IO_BAD_HTTP_STATUS", "ERROR_CODE_PARSING_CONTAINER_MALFORMED",
                "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"), errors);
        // The state sequence over all four loads, in order.
        assertEquals(List.of(2, 3, 1, 2, 1, 2, 1, 2, 1), states);
    }
}

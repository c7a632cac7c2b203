package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The player stand-in against a loopback HTTP server: loading, errors, and the playback clock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerBridgeTest {
    private HttpServer server;
    private PlayerBridge player;
    private final List<Integer> states = new ArrayList<>();
    private final List<PlaybackError> errors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/song.aac", 200, adts(40, 100));
        serve("/page.html", 200, "<html>not media</html>".getBytes("UTF-8"));
        serve("/missing.aac", 404, new byte[0]);
        byte[] broken = adts(6, 100);
        broken[400 + 4] = 0;
        broken[400 + 5] = (byte) (6 << 5 | 0x1F); // fifth frame 6 bytes long: shorter than its header
        serve("/broken.aac", 200, broken);
        server.start();
        player = new PlayerBridge(Looper.getMainLooper(), new OkHttpClient());
        player.addListener(new PlayerListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                states.add(state);
            }

            @Override
            public void onPlayerError(PlaybackError error) {
                errors.add(error);
            }
        });
    }

    @After
    public void tearDown() {
        player.release();
        server.stop(0);
    }

    private void serve(String path, int status, byte[] body) {
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static byte[] adts(int frames, int frameLength) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            out.write(MediaExtractorsTest.adtsFrame(frameLength, i), 0, frameLength);
        }
        return out.toByteArray();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs the main looper until the player leaves buffering (the load runs on its own thread). */
    private void load(String url) throws InterruptedException {
        player.setMediaUrl(url, 0);
        player.prepare();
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
        load(url("/song.aac"));
        assertEquals(List.of(2, 3), states);
        long frameUs = 1024L * 1000000L / 44100;
        assertEquals(40 * frameUs / 1000, player.getDuration(), 5);
        assertEquals(1, player.getTimeline().getPeriodCount());
        assertEquals(0, player.getPosition());

        player.setPlayWhenReady(true);
        advance(200);
        assertEquals(200, player.getPosition());
        player.setPlaybackSpeed(2.0F);
        advance(100);
        assertEquals(400, player.getPosition());
        player.setPlayWhenReady(false);
        advance(300);
        assertEquals(400, player.getPosition());
        player.seekTo(100);
        player.setPlayWhenReady(true);
        advance(1000);
        assertEquals(List.of(2, 3, 4), states);
        assertEquals(player.getDuration(), player.getPosition());

        player.seekTo(0);
        player.stop();
        advance(500);
        assertEquals(List.of(2, 3, 4, 3, 1), states);
        assertEquals(0, player.getPosition());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void streamsTheExtractorsCannotReadPlayWithAnUnknownDuration() throws Exception {
        load(url("/page.html"));
        assertEquals(3, player.getState());
        assertEquals(-9223372036854775807L, player.getDuration());
        player.setPlayWhenReady(true);
        advance(5000);
        assertEquals(5000, player.getPosition());
        assertEquals(3, player.getState());
    }

    @Test
    public void httpErrorsUnreachableHostsAndMalformedStreamsRaisePlayerErrors() throws Exception {
        load(url("/missing.aac"));
        load(url("/broken.aac"));
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        load("http://127.0.0.1:" + closedPort + "/song.aac");

        assertEquals(3, errors.size());
        assertEquals("ERROR_CODE_IO_BAD_HTTP_STATUS", errors.get(0).getErrorCodeName());
        assertEquals(3001, errors.get(1).errorCode);
        assertEquals("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", errors.get(2).getErrorCodeName());
        assertEquals(List.of(2, 1, 2, 1, 2, 1), states);
    }
}

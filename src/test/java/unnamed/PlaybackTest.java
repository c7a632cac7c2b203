/*
 * Drives AirPlayService's video player under Robolectric, with real threads for loading and the
 * shadow main looper for time. setUp creates the service, marks video playback active and wires
 * the player before each test. tearDown destroys the service and stops any server serveAdts
 * started. await polls a condition while idling the looper, advance moves the looper clock, logged
 * searches ShadowLog, and sessionCallback reaches the session's callback by reflection. The tests
 * cover session pause, broadcast resume at double speed, connection-failure retry, aspect from
 * video size, and a track position held on pause.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import io.github.torlabex.airplay.service.AirPlayService;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** The service's player: a loopback stream played, paused from the media session, sped up, a URL that cannot load, the video's aspect, and an AirPlay track paused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaybackTest {
    private ServiceController<AirPlayService> controller;
    private AirPlayService service;
    private PlaybackMonitor player;
    private HttpServer server;

    @Before
    public void setUp() {
        controller = Robolectric.buildService(AirPlayService.class).create();
        service = controller.get();
        // Playback is marked active before wiring, the same order playUntilReady uses.
        service.get_videoPlaybackActive().setValue(true);
        service.ensureVideoPlayerWired();
        player = service.getAirPlayVideoPlayer();
    }

    @After
    public void tearDown() {
        controller.destroy();
        if (server != null) {
            server.stop(0);
        }
    }

    private String serveAdts(int frames) throws Exception {
        byte[][] all = new byte[frames][];
        // Every slot holds the same frame array; concat joins them into one body of frames * frame
        // length bytes.
        Arrays.fill(all, MediaExtractorsTest.adtsFrame(100, 0));
        byte[] body = MediaExtractorsTest.concat(all);
        // Port 0 lets the system choose a free port, which is read back to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.aac", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/a.aac";
    }

    /** Loading runs on threads: the main looper runs until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms sleep, about 5 seconds, after which the final assertion
        // fails if the condition still does not hold.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // idle runs tasks that the loading threads have posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean logged(String tag, String fragment) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(fragment));
    }

    /** The callback the platform session hands transport controls to (Robolectric runs no session service). */
    private MediaSession.Callback sessionCallback() {
        // Two reflective reads: the session's mCallback field holds an object whose own mCallback
        // is the MediaSession.Callback.
        Object handler = ReflectionHelpers.getField(service.getMediaSession().impl.session, "mCallback");
        return ReflectionHelpers.getField(handler, "mCallback");
    }

    @Test
    public void aLoopbackStreamPlaysAndTheMediaSessionTheNotificationAndTheSpeedChoiceActOnIt() throws Exception {
        player.loadMedia(serveAdts(200), 1.0F, 7L, 1.0F);
        // Waits for the bridge to exist and report state 3, the same state playUntilReady waits
        // for.
        await(() -> player.bridge != null && player.bridge.getState() == 3);
        advance(1000);
        assertEquals(2000, player.bridge.getPosition());
        assertTrue(service.getVideoPlaybackInfo().getValue().getPlaying());
        // The bridge position is checked exactly, while the position the service publishes only
        // has to be within 500 ms of it.
        assertEquals(2000, service.getVideoPlaybackInfo().getValue().getPositionMs(), 500);

        sessionCallback().onPause();
        advance(1000);
        assertFalse(player.bridge.getPlayWhenReady());
        // The position is taken after pausing and must not move over the next second.
        long paused = player.bridge.getPosition();
        advance(1000);
        assertEquals(paused, player.bridge.getPosition());
        assertFalse(service.getVideoPlaybackInfo().getValue().getPlaying());
        assertEquals(PlaybackState.STATE_PAUSED, service.getMediaSession().impl.playbackState.state);

        service.setVideoSpeed(2.0F);
        // The broadcast is limited to this package with setPackage; it toggles the paused player
        // back to playing at the 2.0 speed set just before.
        service.sendBroadcast(new Intent(AirPlayService.ACTION_PLAY_PAUSE).setPackage(service.getPackageName()));
        advance(1000);
        assertTrue(player.bridge.getPlayWhenReady());
        // One second of looper time at 2x adds 2000 ms to the paused position, within 100 ms.
        assertEquals(paused + 2000, player.bridge.getPosition(), 100);
        assertEquals(2.0F, service.getVideoPlaybackInfo().getValue().getSpeed(), 0.0F);
        assertEquals(2.0F, service.getMediaSession().impl.playbackState.speed, 0.0F);
    }

    @Test
    public void anUnreachableUrlIsRetriedOnceThenEndsInTheErrorState() throws Exception {
        int port;
        // Opening a ServerSocket on port 0 and closing it yields a port with nothing listening, so
        // the connection is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        player.loadMedia("http://127.0.0.1:" + port + "/a.aac", 0.0F, 3L, 1.0F);
        // The first failure is logged as a retry while video playback is still active.
        await(() -> logged("AirPlayVideoPlayer", "EXO-RETRY ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"));
        assertTrue(service.getVideoPlaybackActive().getValue());
        advance(500);
        // After the looper advances, playback must end, be logged as failed, and leave no bridge.
        await(() -> !service.getVideoPlaybackActive().getValue());
        assertTrue(logged("AirPlayService", "Video playback failed: ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"));
        assertNull(player.bridge);
    }

    @Test
    public void theVideoSizeSetsTheAspectThePictureIsDrawnAt() {
        // 1280 x 720 at a pixel ratio of 1.5 is 1920 x 720 on screen.
        player.playerListener.onVideoSizeChanged(new VideoSize(1280, 720, 1.5F));
        // 1280 * 1.5 = 1920 wide over 720 high gives an aspect of about 2.667.
        assertEquals(1920F / 720F, service.getVideoPlaybackAspect().getValue(), 0.001F);
    }

    @Test
    public void anAirPlayTrackPausedFromTheMediaSessionKeepsTheTimePlayed() {
        service.get_videoPlaybackActive().setValue(false);
        MediaSessionController media = service.getMedia();
        // A 10 s track whose first report is at 1 s (positions come in 44.1 kHz samples).
        media.setTrackRange(0L, 44100L, 441000L);
        advance(3000);
        sessionCallback().onPause();
        assertEquals(4000L, media.getCurrentPosition());
        advance(1000);
        // A further second while paused leaves the position at 4000 ms.
        assertEquals(4000L, media.getCurrentPosition());
    }
}

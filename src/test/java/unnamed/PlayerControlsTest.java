/*
 * Provides layout-tree helpers that other tests reuse, and composes the player screen's controls.
 * elements flattens a LayoutNode2 tree into modifier elements, find filters that list by type, and
 * clickableAround finds the deepest clickable above a matching element. aacServer and
 * playUntilReady serve a loopback ADTS stream and play it through AirPlayService. The first test
 * composes the toggle button, bottom bar and two value overlays in PlayerTheme over a
 * MainViewModel bound to the service, then clicks to pause. The second checks which speed option
 * is highlighted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The player screen's controls, composed over a session that plays a loopback stream. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerControlsTest {

    /**
     * Preorder: a node's own elements, then each child's subtree from first to last. Callers that
     * index into the result, such as the text list or the first clickable, depend on this order.
     */
    static void elements(LayoutNode2 node, List<ModifierElement> out) {
        node.modifier.collect(out);
        for (LayoutNode2 child : node.children) {
            elements(child, out);
        }
    }

    /** The clickable of the innermost node that holds, at or below it, an element marked matches. */
    static UiHelpers.ClickableElement clickableAround(LayoutNode2 node, java.util.function.Predicate<ModifierElement> marked) {
        // Children are searched first so a deeper match wins, and the first child with a match
        // decides.
        for (LayoutNode2 child : node.children) {
            UiHelpers.ClickableElement inner = clickableAround(child, marked);
            if (inner != null) {
                return inner;
            }
        }
        // below holds this node's elements and every descendant's, so a marked element anywhere in
        // the subtree counts.
        List<ModifierElement> below = new ArrayList<>();
        elements(node, below);
        List<ModifierElement> own = new ArrayList<>();
        node.modifier.collect(own);
        for (ModifierElement e : own) {
            // Reached only when no child matched. It returns this node's first clickable if the
            // subtree holds a marked element; otherwise null lets the parent try.
            if (e instanceof UiHelpers.ClickableElement && below.stream().anyMatch(marked)) {
                return (UiHelpers.ClickableElement) e;
            }
        }
        return null;
    }

    static <T> List<T> find(ComposeHostView host, Class<T> type) {
        List<ModifierElement> all = new ArrayList<>();
        elements(host.root, all);
        List<T> found = new ArrayList<>();
        for (ModifierElement e : all) {
            if (type.isInstance(e)) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    /** An HTTP server on loopback serving frameCount ADTS frames at /a.aac, started. */
    static HttpServer aacServer(int frameCount) throws Exception {
        byte[][] frames = new byte[frameCount][];
        Arrays.fill(frames, MediaExtractorsTest.adtsFrame(100, 0));
        byte[] body = MediaExtractorsTest.concat(frames);
        // Port 0 lets the system pick a free port; callers read it from the returned server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.aac", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Loads the server's stream into the service's player, as a video session does, and waits until it plays. */
    static PlaybackMonitor playUntilReady(AirPlayService service, HttpServer server) throws Exception {
        service.get_videoPlaybackActive().setValue(true);
        service.ensureVideoPlayerWired();
        PlaybackMonitor player = service.getAirPlayVideoPlayer();
        player.loadMedia("http://127.0.0.1:" + server.getAddress().getPort() + "/a.aac", 0.0F, 7L, 1.0F);
        // Up to 500 rounds of 10 ms. The player is returned even if it never reached state 3,
        // leaving the caller's assertions to catch that.
        for (int i = 0; i < 500 && !(player.bridge != null && player.bridge.getState() == 3); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return player;
    }

    @Test
    public void controlsComposeForAPlayingSessionAndThePlayPauseButtonPausesThePlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The static context is assigned before the service and view model are created.
        MembershipControllers.context = app;
        ServiceController<AirPlayService> controller = Robolectric.buildService(AirPlayService.class).create();
        AirPlayService service = controller.get();
        HttpServer server = aacServer(200);
        try {
            PlaybackMonitor player = playUntilReady(service, server);
            assertTrue(player.bridge.getPlayWhenReady());
            MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
            model.setService(service);
            model.getMutableVideoActive().setValue(true);

            // The play/pause card and the bottom bar, in the player theme, as the session stands.
            ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
            // The controls lambda is wrapped in a ComposableBlock so that PlayerTheme can compose
            // it as its content.
            ComposableBlock controls = new ComposableBlock(1, false, (TwoArgFunction) (c, changed) -> {
                Composer composer = (Composer) c;
                PlayerActionsKt.PlayerToggleButton(0, () -> {
                    MainViewModel.Companion.togglePlayback(model);
                    return Unit.INSTANCE;
                }, composer, ModifierChain.EMPTY, model.getPlaying().getValue());
                // 61,000 ms formats as 1:01, and 3,725,000 ms (1 h 2 min 5 s) as 1:02:05.
                PlayerActionsKt.PlayerBottomControls(61_000L, 3_725_000L, 1.5F, BoxSizeMode.BEST_FIT, false, false, "http://127.0.0.1/a.aac", null,
                        () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE,
                        () -> Unit.INSTANCE, position -> Unit.INSTANCE, () -> Unit.INSTANCE, ModifierChain.EMPTY, ModifierChain.EMPTY, composer, 0, 0);
                // The visible overlay at 0.4 shows 40%; the hidden one at 0.7 adds no text.
                PlayerActionsKt.PlayerValueOverlay(true, 0.4F, composer, 0);
                PlayerActionsKt.PlayerValueOverlay(false, 0.7F, composer, 0);
                return Unit.INSTANCE;
            });
            host.setContent((c, changed) -> {
                PlayerActionsKt.PlayerTheme(controls, (Composer) c, 0);
                return Unit.INSTANCE;
            });
            // Runs work posted to the main looper during composition before the tree is read.
            shadowOf(Looper.getMainLooper()).idle();

            // Playing: the card shows the pause icon; the bar shows position, duration and the actions that apply; only the
            // visible value overlay shows.
            List<String> icons = new ArrayList<>();
            for (IconComposable.IconElement icon : find(host, IconComposable.IconElement.class)) {
                icons.add(icon.name);
            }
            assertTrue(icons.toString(), icons.contains("Rounded.Pause"));
            List<String> texts = new ArrayList<>();
            for (TextComposable.TextElement text : find(host, TextComposable.TextElement.class)) {
                texts.add(text.text);
            }
            // The exact order follows the preorder walk: position, duration, the bar's labels,
            // then the overlay percentage.
            assertEquals(Arrays.asList("1:01", "1:02:05", "Speed 1.5x", "Best fit", "Lock", "Copy URL", "40%"), texts);
            assertEquals(1, find(host, SeekBarContent.SeekBarElement.class).size());

            // A click on the card (the first clickable) pauses the player through the view model and the service.
            find(host, UiHelpers.ClickableElement.class).get(0).performClick();
            // Idling lets the pause pass through the view model and service to the player and the
            // playing state.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(player.bridge.getPlayWhenReady());
            assertFalse(model.getPlaying().getValue());
        } finally {
            // The finally block destroys the service and stops the server even when an assertion
            // fails.
            controller.destroy();
            server.stop(0);
        }
    }

    @Test
    public void theSpeedPickerMarksTheCurrentSpeedWithinAHundredth() {
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        host.setContent((c, changed) -> {
            // 1.2500001F differs from 1.25 by about 1e-7, well inside a hundredth, so 1.25 must
            // still be marked.
            PlayerActionsKt.PlayerTheme(new ComposableBlock(2, false, new SpeedPickerContent(1.2500001F)), (Composer) c, 0);
            return Unit.INSTANCE;
        });
        List<Integer> selected = new ArrayList<>();
        List<ModifierBuilder.BackgroundElement> options = find(host, ModifierBuilder.BackgroundElement.class);
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).color == ContentColor.PLAYER_SCHEME.a) {
                selected.add(i);
            }
        }
        // One background element per option, and only the option at the index of 1.25 in OPTIONS
        // carries the selected colour.
        assertEquals(PlaybackSpeeds.OPTIONS.size(), options.size());
        assertEquals(Arrays.asList(PlaybackSpeeds.OPTIONS.indexOf(1.25F)), selected);
    }
}


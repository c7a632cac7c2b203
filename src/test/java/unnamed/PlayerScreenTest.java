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
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The fullscreen player screen (PlayerControlsContent) over a cast session playing a loopback stream. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerScreenTest {

    static List<String> texts(ComposeHostView host) {
        List<String> texts = new ArrayList<>();
        for (TextComposable.TextElement text : PlayerControlsTest.find(host, TextComposable.TextElement.class)) {
            texts.add(text.text);
        }
        return texts;
    }

    /** The clickable of the node that holds the icon named name. */
    static UiHelpers.ClickableElement clickableAround(LayoutNode2 node, String name) {
        return PlayerControlsTest.clickableAround(node, b -> b instanceof IconComposable.IconElement && ((IconComposable.IconElement) b).name.equals(name));
    }

    @Test
    public void theControlsShowTheSessionAndTheirSeekAndPlayPauseActOnThePlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MembershipControllers.context = app;
        ServiceController<AirPlayService> controller = Robolectric.buildService(AirPlayService.class).create();
        AirPlayService service = controller.get();
        HttpServer server = PlayerControlsTest.aacServer(400);
        try {
            PlaybackMonitor player = PlayerControlsTest.playUntilReady(service, server);
            MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
            model.setService(service);
            model.getMutableVideoActive().setValue(true);
            model.getMutableVideoTitle().setValue("Clip");
            model.getMutableDurationMs().setValue(8_000L);

            ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
            host.setContent((c, changed) -> {
                FullscreenScreen.content(model, () -> Unit.INSTANCE, ModifierChain.EMPTY, (Composer) c, 0);
                return Unit.INSTANCE;
            });
            shadowOf(Looper.getMainLooper()).idle();

            // Playing: the title pill, the pause card and the bottom bar with the session's duration.
            List<String> shown = texts(host);
            assertTrue(shown.toString(), shown.contains("Clip") && shown.contains("0:08"));
            UiHelpers.ClickableElement pause = clickableAround(host.root, "Rounded.Pause");
            assertTrue(pause != null);

            // The centre card pauses the player through the view model and the service; paused, the centre controls hide.
            pause.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(player.bridge.getPlayWhenReady());
            assertEquals(Boolean.FALSE, model.getPlaying().getValue());
            assertTrue(clickableAround(host.root, "Rounded.Pause") == null && clickableAround(host.root, "Rounded.PlayArrow") == null);

            // Dragging the seek bar to 6 s from 0 shows "+" the offset and the target; letting go seeks the player there.
            SeekBarContent.SeekBarElement bar = PlayerControlsTest.find(host, SeekBarContent.SeekBarElement.class).get(0);
            bar.seekTo(0.75F);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(texts(host).toString(), texts(host).contains("+0:06\n[0:06]"));
            bar.release();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(texts(host).toString(), texts(host).contains("+0:06\n[0:06]"));
            assertTrue(String.valueOf(player.bridge.getPosition()), player.bridge.getPosition() >= 5_500L);
        } finally {
            controller.destroy();
            server.stop(0);
        }
    }
}

/*
 * Drives the fullscreen player screen under Robolectric in two ways. The first test joins a
 * receiver service playing a loopback AAC stream to a view model and checks that the title,
 * duration, pause card and seek bar act on that player. The second sends raw pointer events to a
 * laid-out host to check the volume drag and the pinch zoom. Both tests compose
 * FullscreenScreen.content into a ComposeHostView and idle the main looper after each input, so
 * recomposition and posted work finish before anything is asserted.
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

    /**
     * Collects the string of every text element in the composed tree, as PlayerControlsTest.find
     * returns them; callers only test membership with contains, so the order of the list does not
     * affect them.
     */
    static List<String> texts(ComposeHostView host) {
        List<String> texts = new ArrayList<>();
        for (TextComposable.TextElement text : PlayerControlsTest.find(host, TextComposable.TextElement.class)) {
            texts.add(text.text);
        }
        return texts;
    }

    /** The clickable of the node that holds the icon named name. */
    static UiHelpers.ClickableElement clickableAround(LayoutNode2 node, String name) {
        // Matches on the icon's name string, such as Rounded.Pause; a null result means no such
        // icon is composed, which the pause check below uses to prove the centre controls are
        // hidden.
        return PlayerControlsTest.clickableAround(node, b -> b instanceof IconComposable.IconElement && ((IconComposable.IconElement) b).name.equals(name));
    }

    @Test
    public void theControlsShowTheSessionAndTheirSeekAndPlayPauseActOnThePlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The static context is assigned before the service and the view model are built, so both
        // are created after it points at the Robolectric application.
        MembershipControllers.context = app;
        ServiceController<AirPlayService> controller = Robolectric.buildService(AirPlayService.class).create();
        AirPlayService service = controller.get();
        // The loopback server and the service controller are both released in the finally block,
        // so they are torn down even when an assertion fails.
        HttpServer server = PlayerControlsTest.aacServer(400);
        try {
            // The returned monitor's bridge is what the later assertions read for play-when-ready
            // and for the playback position.
            PlaybackMonitor player = PlayerControlsTest.playUntilReady(service, server);
            MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
            model.setService(service);
            // The view model is fed directly: an active video, the title Clip and an 8 000 ms
            // duration, which the bottom bar shows as 0:08, the string the first assertion looks
            // for.
            model.getMutableVideoActive().setValue(true);
            model.getMutableVideoTitle().setValue("Clip");
            model.getMutableDurationMs().setValue(8_000L);

            ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
            host.setContent((c, changed) -> {
                FullscreenScreen.content(model, () -> Unit.INSTANCE, ModifierChain.EMPTY, (Composer) c, 0);
                return Unit.INSTANCE;
            });
            // Idling runs the first composition and any work it posts, so the tree is complete
            // before it is searched.
            shadowOf(Looper.getMainLooper()).idle();

            // Playing: the title pill, the pause card and the bottom bar with the session's duration.
            List<String> shown = texts(host);
            assertTrue(shown.toString(), shown.contains("Clip") && shown.contains("0:08"));
            // Finding the clickable around the pause icon proves the playing state shows the pause
            // card, and it gives the next step a handle to click.
            UiHelpers.ClickableElement pause = clickableAround(host.root, "Rounded.Pause");
            assertTrue(pause != null);

            // The centre card pauses the player through the view model and the service; paused, the centre controls hide.
            pause.performClick();
            // The click's effects are posted, so the looper must idle before the player and the
            // view model are read.
            shadowOf(Looper.getMainLooper()).idle();
            // Both the player bridge and the view model's playing flag must change, which shows
            // the click reached the service's player and was reflected back in the model.
            assertFalse(player.bridge.getPlayWhenReady());
            assertEquals(Boolean.FALSE, model.getPlaying().getValue());
            // While paused, neither the pause icon nor the play icon is found, so the centre card
            // is gone rather than switched to play.
            assertTrue(clickableAround(host.root, "Rounded.Pause") == null && clickableAround(host.root, "Rounded.PlayArrow") == null);

            // Dragging the seek bar to 6 s from 0 shows "+" the offset and the target; letting go seeks the player there.
            SeekBarContent.SeekBarElement bar = PlayerControlsTest.find(host, SeekBarContent.SeekBarElement.class).get(0);
            // A fraction of 0.75 of the 8 s duration is 6 s; starting from position 0, the drag
            // label shows the offset +0:06 and the target [0:06] on two lines.
            bar.seekTo(0.75F);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(texts(host).toString(), texts(host).contains("+0:06\n[0:06]"));
            bar.release();
            shadowOf(Looper.getMainLooper()).idle();
            // After release the drag label is no longer composed.
            assertFalse(texts(host).toString(), texts(host).contains("+0:06\n[0:06]"));
            // The position check is a lower bound of 5 500 ms rather than equality with 6 000 ms;
            // the message shows the actual position if it fails.
            assertTrue(String.valueOf(player.bridge.getPosition()), player.bridge.getPosition() >= 5_500L);
        } finally {
            // Destroying the controller and stopping the server with no delay runs even after a
            // failed assertion.
            controller.destroy();
            server.stop(0);
        }
    }

    /** One pointer of an event: id, where it is and was (packed offsets), down now and before. */
    static MergedSeekEntry pointer(long id, float x, float y, boolean down, float wasX, float wasY, boolean wasDown) {
        // Each coordinate's raw float bits fill one half of a long, x in the high 32 bits and y in
        // the low 32; masking y with 0xFFFFFFFFL stops its bits from sign-extending over x. For
        // (200, 400) the result is (bits(200f) << 32) | bits(400f).
        long at = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        long was = ((long) Float.floatToRawIntBits(wasX) << 32) | (Float.floatToRawIntBits(wasY) & 0xFFFFFFFFL);
        // Only the id, the current and previous positions and the current and previous down flags
        // vary; every other constructor argument is the same constant for each pointer.
        return new MergedSeekEntry(id, 0L, at, down, 1f, 0L, was, wasDown, 1, null, 0L, 0L, 0L, 0L, 0);
    }

    static void send(ComposeHostView host, MergedSeekEntry... changes) {
        // All the given changes go into one PointerEvent, so two pointers passed together arrive
        // as one multi-touch event; idling lets the gesture handlers and recomposition run before
        // the next event.
        t84.dispatch(host.root, new PointerEvent(java.util.Arrays.asList(changes)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aVerticalDragOnTheStartHalfRaisesTheVolumeAndAPinchZoomsTheVideo() {
        Application app = RuntimeEnvironment.getApplication();
        MembershipControllers.context = app;
        MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
        model.getMutableVideoActive().setValue(true);
        model.getMutableDurationMs().setValue(8_000L);
        android.media.AudioManager audio = (android.media.AudioManager) app.getSystemService(android.content.Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC);
        // The music stream starts at 0, so the volume after the drag equals the computed share of
        // the maximum.
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 0, 0);
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        host.setContent((c, changed) -> {
            FullscreenScreen.content(model, () -> Unit.INSTANCE, ModifierChain.EMPTY, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        host.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(500, android.view.View.MeasureSpec.EXACTLY));
        // Measuring and laying out at 1000 x 500 px gives the screen real bounds: x = 200 lies in
        // the start half, and the 500 px height is the divisor in the expected volume below.
        host.layout(0, 0, 1000, 500);

        // Up 270 px of the 500 on the start half: past the touch slop, the music volume rises by that share of its range.
        send(host, pointer(1, 200, 400, true, 200, 400, false));
        // The pointer went down at (200, 400); it now moves 20 px up, then 250 px more to y = 130,
        // then lifts: 270 px upward in all.
        send(host, pointer(1, 200, 380, true, 200, 400, true));
        send(host, pointer(1, 200, 130, true, 200, 380, true));
        send(host, pointer(1, 200, 130, false, 200, 130, true));
        // Expected volume is the drag beyond TOUCH_SLOP as a share of 500 px, times the stream
        // maximum, rounded. For example, if the maximum were 15 and the slop 18 px, 15 * 252 / 500
        // = 7.56 would round to 8.
        assertEquals(Math.round(max * (270f - PointerGesturesKt.TOUCH_SLOP) / 500f), audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));

        // Two fingers spreading from 200 px apart to 300: the video scales by 1.5 and says so until the fingers lift.
        send(host, pointer(2, 400, 250, true, 400, 250, false), pointer(3, 600, 250, true, 600, 250, false));
        // Pointers 2 and 3 went down 200 px apart on y = 250; each now moves 50 px outward, so
        // they end 300 px apart, a scale of 300 / 200 = 1.5, shown as 150%.
        send(host, pointer(2, 350, 250, true, 400, 250, true), pointer(3, 650, 250, true, 600, 250, true));
        assertTrue(texts(host).toString(), texts(host).contains("150%"));
        // Both pointers lift in a single event, after which the percentage label is no longer
        // composed.
        send(host, pointer(2, 350, 250, false, 350, 250, true), pointer(3, 650, 250, false, 650, 250, true));
        assertFalse(texts(host).toString(), texts(host).contains("150%"));
    }
}

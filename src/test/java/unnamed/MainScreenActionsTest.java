/*
 * Robolectric tests that wire a MainViewModel to a freshly created AirPlayService through
 * setService, with no activity binding. The receiver starts out STOPPED. The first test invokes
 * ActionDispatcher with and without a live session. The second composes CastStatusContent into a
 * ComposeHostView and clicks its start button through layout-tree helpers from other tests. The
 * third runs CoroutineTaskLambda kind 4 three times on an unconfined scope to see which runs show
 * the mirror-back hint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's troubleshooting action: "restart receiver" (ActionDispatcher kind 2). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainScreenActionsTest {

    @Test
    public void restartReceiverIsRefusedDuringASessionAndOtherwiseBringsTheReceiverUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The static context must be set before the view model is constructed.
        MembershipControllers.context = app;
        MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
        AirPlayService service = Robolectric.buildService(AirPlayService.class).create().get();
        model.setService(service);

        // a live cast session: refused, nothing started
        assertEquals(false, new ActionDispatcher((byte) 2, model, true).invoke());
        // The receiver is still STOPPED, so the refusal came before anything reached the service.
        assertEquals(ServerState.STOPPED, service.getServerState().getValue());

        // no session and a stopped receiver: restartServer reports false, so it is started under the shown name
        assertEquals(true, new ActionDispatcher((byte) 2, model, false).invoke());
        // Idling runs the start that the action posted to the main looper.
        ShadowLooper.idleMainLooper();
        assertEquals(ServerState.RUNNING, service.getServerState().getValue());
        // The receiver takes the name the view model shows.
        assertEquals(model.getMutableServerName().getValue(), service.getServerName());
    }

    @Test
    public void theCastStatusRowShowsTheStoppedReceiverAndItsOutlinedButtonStartsIt() {
        Application app = RuntimeEnvironment.getApplication();
        MembershipControllers.context = app;
        MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
        AirPlayService service = Robolectric.buildService(AirPlayService.class).create().get();
        model.setService(service);
        // The test creates these holders so that it can read them after the click; starting is the
        // one the click sets.
        MutableStateHolder state = StateFactory.mutableStateOf(ServerState.STOPPED);
        MutableStateHolder starting = StateFactory.mutableStateOf(false);
        // One empty element is passed for every modifier parameter; the checks only look at text
        // and clickable elements.
        ModifierElement mark = new ModifierElement() {};
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        // The two-name list is what yields "Authorized devices: 2".
        host.setContent((c, changed) -> new CastStatusContent(false, mark, model, state, false, mark, mark, StateFactory.mutableStateOf(false),
                StateFactory.mutableStateOf(List.of("a", "b")), StateFactory.mutableStateOf(false), starting).invoke(null, c, 1));
        ShadowLooper.idleMainLooper();
        assertTrue(MainScreenTest.texts(host.root).containsAll(List.of("Stopped", "Authorized devices: 2", "Start receiver")));

        // The clickable node enclosing the "Start receiver" text element is clicked.
        PlayerControlsTest.clickableAround(host.root, e -> e instanceof TextComposable.TextElement
                && ((TextComposable.TextElement) e).text.equals("Start receiver")).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ServerState.RUNNING, service.getServerState().getValue());
        assertEquals(true, starting.getValue());
    }

    @Test
    public void theMirrorBackHintShowsOncePerMirroringSessionAndNoMoreAfterThreeShows() {
        Application app = RuntimeEnvironment.getApplication();
        MembershipControllers.context = app;
        MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
        AirPlayService service = Robolectric.buildService(AirPlayService.class).create().get();
        model.setService(service);
        // The unconfined dispatcher runs each task on the calling thread up to its first
        // suspension. That is the 3 s wait, so every visible[i] has its value when launch returns.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        MutableStateHolder[] visible = new MutableStateHolder[3];
        for (int i = 0; i < 3; i++) {
            // sessions 1 and 3 start mirroring anew; the second claim is in session 1 still
            if (i != 1) {
                service.onMirroringChanged(false);
                service.onMirroringChanged(true);
            }
            if (i == 2) {
                // In the third run the session is new, but a stored count of 3 means the hint is
                // not shown.
                model.getPrefs().edit().putInt("mirror_back_hint_shown", 3).apply();
            }
            visible[i] = StateFactory.mutableStateOf(false);
            // CoroutineTaskLambda kind 4: the hint shows for 3 s
            LaunchHelper.launch(scope, null, new CoroutineTaskLambda(model, StateFactory.mutableStateOf(false), visible[i], null, (byte) 4), 3);
        }
        // Run 0 shows the hint in a new session, run 1 shares that session, and run 2 is over the
        // count, giving true, false, false.
        assertEquals(List.of(true, false, false), List.of(visible[0].getValue(), visible[1].getValue(), visible[2].getValue()));
        // Cancelling ends the hint waits that are still pending.
        CoroutineScopeKt.cancel(scope, null);
    }
}

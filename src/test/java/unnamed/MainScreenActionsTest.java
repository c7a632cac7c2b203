package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;

import java.util.List;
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
        MembershipControllers.context = app;
        MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
        AirPlayService service = Robolectric.buildService(AirPlayService.class).create().get();
        model.setService(service);

        // a live cast session: refused, nothing started
        assertEquals(false, new ActionDispatcher((byte) 2, model, true).invoke());
        assertEquals(ServerState.STOPPED, service.getServerState().getValue());

        // no session and a stopped receiver: restartServer reports false, so it is started under the shown name
        assertEquals(true, new ActionDispatcher((byte) 2, model, false).invoke());
        ShadowLooper.idleMainLooper();
        assertEquals(ServerState.RUNNING, service.getServerState().getValue());
        assertEquals(model.getMutableServerName().getValue(), service.getServerName());
    }

    @Test
    public void theCastStatusRowShowsTheStoppedReceiverAndItsOutlinedButtonStartsIt() {
        Application app = RuntimeEnvironment.getApplication();
        MembershipControllers.context = app;
        MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
        AirPlayService service = Robolectric.buildService(AirPlayService.class).create().get();
        model.setService(service);
        MutableStateHolder state = StateFactory.mutableStateOf(ServerState.STOPPED);
        MutableStateHolder starting = StateFactory.mutableStateOf(false);
        ModifierElement mark = new ModifierElement() {};
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        host.setContent((c, changed) -> new CastStatusContent(false, mark, model, state, false, mark, mark, StateFactory.mutableStateOf(false),
                StateFactory.mutableStateOf(List.of("a", "b")), StateFactory.mutableStateOf(false), starting).invoke(null, c, 1));
        ShadowLooper.idleMainLooper();
        assertTrue(MainScreenTest.texts(host.root).containsAll(List.of("Stopped", "Authorized devices: 2", "Start receiver")));

        PlayerControlsTest.clickableAround(host.root, e -> e instanceof TextComposable.TextElement
                && ((TextComposable.TextElement) e).text.equals("Start receiver")).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ServerState.RUNNING, service.getServerState().getValue());
        assertEquals(true, starting.getValue());
    }
}

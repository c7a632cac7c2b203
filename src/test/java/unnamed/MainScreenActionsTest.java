package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;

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
}

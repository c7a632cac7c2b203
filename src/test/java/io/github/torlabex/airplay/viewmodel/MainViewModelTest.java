/*
 * Builds a view model and a created service, hands the service to the model as a binding would,
 * then starts the server through the model.
 */
package io.github.torlabex.airplay.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import io.github.torlabex.airplay.service.AirPlayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.MembershipControllers;
import unnamed.ServerState;
import unnamed.UmengAnalytics;

/** The view model's start control reaches the bound receiver service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainViewModelTest {

    @Test
    public void startServerStartsTheBoundReceiverUnderTheShownName() {
        Application app = RuntimeEnvironment.getApplication();
        // what the app's start sets (Hilt_AirPlayApp) before the first view model is made
        MembershipControllers.context = app;
        MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
        // Only create() is called, with no start command, so the server can start only through the
        // model.
        AirPlayService service = Robolectric.buildService(AirPlayService.class).create().get();
        model.setService(service);

        model.startServer();
        // The effect of startServer is asserted only after the main looper has run its pending
        // tasks.
        ShadowLooper.idleMainLooper();

        assertEquals(ServerState.RUNNING, service.getServerState().getValue());
        // The service's name must equal the name the view model holds.
        assertEquals(model.getMutableServerName().getValue(), service.getServerName());
    }
}

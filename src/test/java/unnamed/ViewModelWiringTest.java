package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import io.github.torlabex.airplay.MainActivity;
import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The main view model's wiring: the bound service's state reaches it (ViewModelSyncCoroutine). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewModelWiringTest {
    private AirPlayService service;
    private MainViewModel model;

    @Before
    public void bindTheService() {
        Application app = RuntimeEnvironment.getApplication();
        MembershipControllers.context = app;
        PreferenceStore.get(app).edit().putInt("privacy_consent_version", 1).commit();
        service = Robolectric.buildService(AirPlayService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, AirPlayService.class),
                new ComponentName(app, AirPlayService.class), service.getBinder());
        // a video plays when the screen binds: it has no title, its track has one
        service.get_trackInfo().setValue(new TrackInfo("Song", null, null, null));
        service.get_videoPlaybackActive().setValue(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        model = controller.get().getViewModel();
    }

    @Test
    public void serviceStatusChangesReachTheViewModel() {
        // at binding the state is copied: a video without a title shows its track's
        assertEquals(Boolean.TRUE, model.getVideoActive().getValue());
        assertEquals("Song", model.getVideoTitle().getValue());

        service.get_connectionCount().setValue(2);
        service.get_mirroringActive().setValue(true);
        service.get_videoTitle().setValue("Film");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(2), model.getConnectionCount().getValue());
        assertEquals(Boolean.TRUE, model.getMirroring().getValue());
        assertEquals("Film", model.getVideoTitle().getValue());
        // a title that goes empty falls back to the track's again
        service.get_videoTitle().setValue("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Song", model.getVideoTitle().getValue());

        // the video ends: its position is cleared
        model.getMutablePositionMs().setValue(5000L);
        service.get_videoPlaybackActive().setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Long.valueOf(0L), model.getPositionMs().getValue());
    }
}

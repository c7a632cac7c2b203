/*
 * Wires a NameFieldHandler to a MainViewModel attached to a running AirPlayService and submits two
 * names through it. The handler's callback passes the submitted text to setServerName; after each
 * submit the test idles the main looper and checks the service, the view model and the NSD
 * registration. The Unconfined dispatcher runs the handler's coroutine work on the calling thread
 * up to its first suspension, so the submit's effects are in place when invoke returns or after
 * the looper idles. A focus handle is triggered beforehand so the test can see the field's focus
 * given up at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;

import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Submitting the settings' name field renames the running receiver through the view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsNameFieldTest {

    @Test
    public void aSubmittedNameIsTrimmedAndAdvertisedAndABlankOneChangesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // Living Room is stored before the service starts, so it is both the advertised name and
        // the view model's starting name.
        PreferenceStore.get(app).edit().putString("server_name", "Living Room").commit();
        AirPlayService service = Robolectric.buildService(AirPlayService.class,
                new Intent(app, AirPlayService.class).setAction(AirPlayService.ACTION_START_SERVER)).create().startCommand(0, 1).get();
        MembershipControllers.context = app;
        MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
        model.setService(service);
        MutableStateHolder editing = StateFactory.mutableStateOf(Boolean.TRUE);
        FocusRequestHandle field = new FocusRequestHandle();
        // The handle gets one registered action and is triggered before any submit, so the final
        // focus check follows a handle that has been triggered.
        field.registry.add(new AbstractAction() { });
        field.trigger();
        // The handler starts from the view model's current name and forwards every submitted name
        // to setServerName.
        NameFieldHandler submit = new NameFieldHandler((String) model.getServerName().getValue(), name -> {
            model.setServerName((String) name);
            return Unit.INSTANCE;
        }, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), editing, field);
        NsdManager nsd = (NsdManager) app.getSystemService(Context.NSD_SERVICE);

        // A blank submit is ignored: the service keeps Living Room rather than falling back to the
        // app name.
        submit.invoke("   ");
        ShadowLooper.idleMainLooper();
        assertEquals("Living Room", service.getServerName());

        submit.invoke("  Bedroom TV ");
        ShadowLooper.idleMainLooper();
        // Trimmed before storing: "  Bedroom TV " reaches the view model and the AirPlay
        // registration as "Bedroom TV".
        assertEquals("Bedroom TV", model.getServerName().getValue());
        assertEquals("Bedroom TV", shadowOf(nsd).getRegisteredServiceInfo(service.getDiscovery().serviceManager.airplayRegistration).getServiceName());
        // editing ends and the field gives up the focus
        assertEquals(Boolean.FALSE, editing.getValue());
        assertNull(FocusRequestHandle.focusedNode);
    }
}

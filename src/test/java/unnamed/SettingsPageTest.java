/*
 * Composes the settings page into a ComposeHostView on a Robolectric activity and drives it by
 * clicking the clickable around a text, then idling the main looper so the state change
 * recomposes. Each test seeds the preference store and builds its own MainViewModel afterwards, so
 * what the page first shows comes from stored values. What the page writes is read back from the
 * store, from the view model or from a second view model made later. The rename test also starts
 * an AirPlayService so the submitted name can be checked in its NSD registration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings page (MotionPhotoUtils.CastSettingsContent) composes, choosing a startup mode stores what BootReceiver reads,
 * and a name submitted in its rename dialog is stored trimmed and advertised by the running receiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsPageTest {

    /** The clickable of the innermost node whose texts include text. */
    static UiHelpers.ClickableElement clickableAround(LayoutNode2 node, String text) {
        return PlayerControlsTest.clickableAround(node, b -> b instanceof TextComposable.TextElement && ((TextComposable.TextElement) b).text.equals(text));
    }

    @Test
    public void choosingBootStartInTheStartupDialogSetsTheBootReceiversFlag() {
        Application app = RuntimeEnvironment.getApplication();
        MembershipControllers.context = app;
        // Both start flags are cleared first, so the page opens on Start manually and the boot
        // flag starts out false.
        PreferenceStore.get(app).edit().putBoolean("boot_auto_start", false).putBoolean("auto_start", false).commit();
        MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        host.setContent((c, changed) -> {
            MotionPhotoUtils.CastSettingsContent(model, true, new FocusRequestHandle(), new FocusRequestHandle(), (Composer) c, 0);
            return Unit.INSTANCE;
        });
        List<String> texts = PlayerScreenTest.texts(host);
        // The list of texts is the failure message, so a missing label shows what the page did
        // show.
        assertTrue(texts.toString(), texts.containsAll(List.of("Start the receiver", "Start manually", "Hardware decoding", "Logs")));

        // The first click opens the startup choices, which appear only once the looper has idled.
        clickableAround(host.root, "Start the receiver").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(PlayerScreenTest.texts(host).contains("Start when the device boots"));
        clickableAround(host.root, "Start when the device boots").performClick();
        ShadowLooper.idleMainLooper();

        // The flag is read back through SettingStore with the same definition the settings use,
        // not a raw key.
        assertTrue(SettingStore.readFlag(PreferenceStore.get(app), SettingDefinitions.bootAutoStart));
        // The summary now names the chosen mode, so Start manually is gone.
        assertFalse(PlayerScreenTest.texts(host).contains("Start manually"));
        assertTrue(PlayerScreenTest.texts(host).contains("Start when the device boots"));
    }

    @Test
    public void appearanceAndLanguageChosenInTheirSectionAreKeptAcrossARestart() {
        Application app = RuntimeEnvironment.getApplication();
        MembershipControllers.context = app;
        // Dark is stored up front and the language is left unset, so the page opens with Dark and
        // System default checked.
        PreferenceStore.get(app).edit().putString("appearance", "dark").commit();
        MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        host.setContent((c, changed) -> {
            MotionPhotoUtils.CastSettingsContent(model, true, new FocusRequestHandle(), new FocusRequestHandle(), (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(PlayerScreenTest.texts(host).containsAll(List.of("Appearance", "Dark \u2713", "Language", "System default \u2713")));

        clickableAround(host.root, "Light").performClick();
        ShadowLooper.idleMainLooper();

        // Light is written to the store and to the view model's appearance state in the same
        // click.
        assertEquals("light", PreferenceStore.get(app).getString("appearance", null));
        assertEquals("light", model.getAppearance().getValue().key);
        assertTrue(PlayerScreenTest.texts(host).containsAll(List.of("Light \u2713", "Dark")));
        clickableAround(host.root, "English").performClick();
        ShadowLooper.idleMainLooper();

        // a new view model (the app started again) reads both back
        MainViewModel restarted = new MainViewModel(app, new UmengAnalytics(app));
        // A view model built afterwards reads both choices from the store, with English stored as
        // "en".
        assertEquals("light", restarted.getAppearance().getValue().key);
        assertEquals("en", restarted.getMutableAppLanguage().getValue());
    }

    @Test
    public void aNameSubmittedInTheRenameDialogIsStoredTrimmedAndAdvertised() {
        Application app = RuntimeEnvironment.getApplication();
        MembershipControllers.context = app;
        // Kitchen is stored before the service starts, so the dialog's field and the registration
        // both begin from it.
        PreferenceStore.get(app).edit().putString("server_name", "Kitchen").commit();
        AirPlayService service = Robolectric.buildService(AirPlayService.class,
                new Intent(app, AirPlayService.class).setAction(AirPlayService.ACTION_START_SERVER)).create().startCommand(0, 1).get();
        MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
        // the page composes the rename dialog only with a signed-in device's session
        model.getMutableMembershipSession().setValue(new AirPlayService.MembershipSession(1L, "token",
                new BillingApiClient(null, null, null, null, null, null, null), 0L));
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        host.setContent((c, changed) -> {
            MotionPhotoUtils.CastSettingsContent(model, true, new FocusRequestHandle(), new FocusRequestHandle(), (Composer) c, 0);
            return Unit.INSTANCE;
        });

        // Clicking the Device name row opens the dialog, whose text field holds the current name.
        clickableAround(host.root, "Device name").performClick();
        ShadowLooper.idleMainLooper();
        ErrorFormatter.TextFieldElement field = PlayerControlsTest.find(host, ErrorFormatter.TextFieldElement.class).get(0);
        assertEquals("Kitchen", field.value);
        field.onValueChange.invoke("  Living Room  ");
        ShadowLooper.idleMainLooper();
        // The field is looked up again after the edit, since the edit recomposes the dialog and
        // the earlier element may be out of date.
        PlayerControlsTest.find(host, ErrorFormatter.TextFieldElement.class).get(0).onImeAction.invoke();
        ShadowLooper.idleMainLooper();

        // Surrounding spaces are trimmed before storing: "  Living Room  " is stored as "Living
        // Room".
        assertEquals("Living Room", PreferenceStore.get(app).getString("server_name", null));
        NsdManager nsd = (NsdManager) app.getSystemService(Context.NSD_SERVICE);
        assertEquals("Living Room", shadowOf(nsd).getRegisteredServiceInfo(service.getDiscovery().serviceManager.airplayRegistration).getServiceName());
        // No text field is left under the host, so the submit also closed the dialog.
        assertTrue(PlayerControlsTest.find(host, ErrorFormatter.TextFieldElement.class).isEmpty());
    }
}

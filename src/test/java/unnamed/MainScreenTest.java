package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import io.github.torlabex.airplay.MainActivity;
import io.github.torlabex.airplay.service.AirPlayService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The started main activity composes the main screen: its tabs, the receiver's state and the start/stop control. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainScreenTest {

    /** The texts composed under node, in order, with the node that holds each. */
    static void texts(LayoutNode2 node, List<String> texts, List<LayoutNode2> holders) {
        List<ModifierElement> elements = new ArrayList<>();
        node.modifier.collect(elements);
        for (ModifierElement e : elements) {
            if (e instanceof TextComposable.TextElement) {
                texts.add(((TextComposable.TextElement) e).text);
                holders.add(node);
            }
        }
        for (LayoutNode2 child : node.children) {
            texts(child, texts, holders);
        }
    }

    static void click(LayoutNode2 root, String text) {
        List<String> texts = new ArrayList<>();
        List<LayoutNode2> holders = new ArrayList<>();
        texts(root, texts, holders);
        List<ModifierElement> elements = new ArrayList<>();
        holders.get(texts.indexOf(text)).modifier.collect(elements);
        for (ModifierElement e : elements) {
            if (e instanceof UiHelpers.ClickableElement) {
                ((UiHelpers.ClickableElement) e).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no click on " + text);
    }

    static List<String> texts(LayoutNode2 root) {
        List<String> texts = new ArrayList<>();
        texts(root, texts, new ArrayList<>());
        return texts;
    }

    /** The innermost node that holds, at or below it, the text. */
    static LayoutNode2 tabNode(LayoutNode2 node, String text) {
        for (LayoutNode2 child : node.children) {
            LayoutNode2 inner = tabNode(child, text);
            if (inner != null) {
                return inner;
            }
        }
        List<ModifierElement> own = new ArrayList<>();
        node.modifier.collect(own);
        return own.stream().anyMatch(e -> e instanceof KeyModifiers.KeyEventElement) && texts(node).contains(text) ? node : null;
    }

    static KeyModifiers.KeyEventElement tabKeys(LayoutNode2 root, String text) {
        List<ModifierElement> own = new ArrayList<>();
        tabNode(root, text).modifier.collect(own);
        return (KeyModifiers.KeyEventElement) own.stream().filter(e -> e instanceof KeyModifiers.KeyEventElement).findFirst().get();
    }

    @Test
    public void theMainScreenShowsTheTabsAndTheStartStopControlStopsAndStartsTheReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        MembershipControllers.context = app;
        // with the fullscreen setting off, back on the overview leaves the screen (on, a second back sends the app to the background)
        PreferenceStore.get(app).edit().putInt("privacy_consent_version", 1).putBoolean("auto_start", true)
                .putString("user_nickname", "Ada").putBoolean("fullscreen", false).commit();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AirPlayService service = Robolectric.buildService(AirPlayService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, AirPlayService.class),
                new ComponentName(app, AirPlayService.class), service.getBinder());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        io.github.torlabex.airplay.viewmodel.MainViewModel model = activity.getViewModel();
        LayoutNode2 root = ((ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        // the service's status as the view model's status sync carries it
        model.getMutableServerState().setValue(service.getServerState().getValue());
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("Home", "Profile", "Settings", "Ready to receive", "Waiting for a device to connect.")));
        // a sender asking for pairing: the connection guide follows the PIN and shows it, zero-padded
        service.setPendingPin("42");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root).toString(), texts(root).contains("0042"));
        click(root, "Stop receiver");
        assertEquals(ServerState.STOPPED, service.getServerState().getValue());

        model.getMutableServerState().setValue(service.getServerState().getValue());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root).contains("Receiver stopped"));
        click(root, "Start receiver");
        assertEquals(ServerState.RUNNING, service.getServerState().getValue());

        // the profile tab shows the user's nickname
        SettingsPageTest.clickableAround(root, "Profile").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root).toString(), texts(root).contains("Ada"));
        // switching tabs (TabRowContent's buttons) composes the settings page (its startup-mode row) beside the tab row
        assertFalse(texts(root).contains("Start the receiver"));
        SettingsPageTest.clickableAround(root, "Settings").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root).contains("Start the receiver"));
        // the tab row's D-pad: left from the Settings tab moves the focus to the Profile tab's button
        assertTrue(tabKeys(root, "Settings").dispatch(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
        assertTrue(tabNode(root, "Profile").nodes.contains(FocusRequestHandle.focusedNode));
        // back from another tab returns to the overview; on the overview it leaves the screen
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

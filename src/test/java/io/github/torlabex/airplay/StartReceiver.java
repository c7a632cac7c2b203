package io.github.torlabex.airplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import unnamed.AirPlayMediaSession;
import unnamed.ComposeHostView;
import unnamed.FocusPropertiesBlock;
import unnamed.HttpStackTakeover;
import unnamed.LayoutNode2;
import unnamed.ModifierElement;
import unnamed.PreferenceStore;
import unnamed.ServiceStarter;
import unnamed.StaticLambda;
import unnamed.TextComposable;
import unnamed.UiHelpers;

/**
 * The start command (see README, "Start"): under Robolectric, the host, it creates the application that
 * the manifest names, starts AirPlayService as the app does (a foreground start with START_SERVER), keeps
 * the main looper running in step with the wall clock, opens MainActivity (which binds the running service once
 * privacy consent is stored), prints the app's log lines to stdout, and runs
 * until stopped or for the seconds given as its one argument.
 */
public class StartReceiver {
    /** Robolectric with the application the manifest names. */
    @RunWith(RobolectricTestRunner.class)
    public static class WithTheApp {
        @Test
        public void run() throws InterruptedException {
            StartReceiver.run();
        }
    }

    public static void main(String[] args) {
        System.setProperty("robolectric.logging", "stdout");
        if (args.length > 0) {
            System.setProperty("start.seconds", args[0]);
        }
        Result result = new JUnitCore().run(Request.method(WithTheApp.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println("start failed: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static void run() throws InterruptedException {
        long seconds = Long.parseLong(System.getProperty("start.seconds", "0"));
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("start: application " + app.getClass().getName() + " created; HttpURLConnection "
                + (HttpStackTakeover.installed ? "goes through OkHttp" : "stays on the system stack (" + HttpStackTakeover.status + ")"));

        // -Ddlna.port=N sets the DLNA port setting (dlna_port) for this run; unset, the renderer takes a free port.
        String dlnaPort = System.getProperty("dlna.port");
        if (dlnaPort != null) {
            PreferenceStore.get(app).edit().putInt("dlna_port", Integer.parseInt(dlnaPort)).commit();
        }

        // -Dstart.consent=true stores the user's privacy consent (privacy_consent_version), as accepting the consent
        // prompt would; the first commit holds no screen that writes it.
        if (Boolean.getBoolean("start.consent")) {
            PreferenceStore.get(app).edit().putInt("privacy_consent_version", unnamed.PrivacyConsent.currentVersion).commit();
        }

        ServiceStarter.startForeground(app, new Intent(app, AirPlayService.class).setAction(AirPlayService.ACTION_START_SERVER));
        Intent started = shadowOf(app).getNextStartedService();
        ServiceController<AirPlayService> controller = Robolectric.buildService(AirPlayService.class, started);
        AirPlayService service = controller.create().startCommand(0, 1).get();
        System.out.println("start: receiver " + service.getServerState().getValue() + " as \"" + service.getServerName()
                + "\", foreground " + service.getNotifier().foregroundStarted
                + (seconds > 0 ? ", for " + seconds + " s" : ", until stopped"));

        // The activity's bindService reaches this running service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, AirPlayService.class),
                new ComponentName(app, AirPlayService.class), service.getBinder());
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { resumed = (MainActivity) activity; }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("start: main activity resumed, "
                + (activity.get().getAirPlayService() == service ? "bound to the receiver"
                : "not bound: privacy consent (privacy_consent_version) is not stored yet"));

        // -Dstart.clicks="A;B" taps, one after another a second apart, the clickable around the text A, then B, on the main
        // activity's screen, as a user would; after each tap it prints the texts that came on screen and left it and the settings stored.
        // A tap whose text is not on screen yet waits for it (a cast video's player screen comes up when a sender plays).
        long end = seconds > 0 ? System.nanoTime() + seconds * 1_000_000_000L : Long.MAX_VALUE;
        String clicks = System.getProperty("start.clicks");
        if (clicks != null) {
            for (String text : clicks.split(";")) {
                ComposeHostView screen = screen(activity);
                UiHelpers.ClickableElement clickable = clickableAround(screen.root, text);
                if (clickable == null) {
                    System.out.println("start: tap \"" + text + "\" waits for it to come on screen");
                }
                while (clickable == null && System.nanoTime() < end) {
                    step();
                    screen = screen(activity);
                    clickable = clickableAround(screen.root, text);
                }
                List<String> before = new ArrayList<>();
                collectTexts(screen.root, before);
                Map<String, ?> stored = new HashMap<>(PreferenceStore.get(app).getAll());
                System.out.println("start: tap \"" + text + "\"" + (clickable == null ? ": not on screen " + before : ""));
                if (clickable != null) {
                    clickable.performClick();
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                List<String> after = new ArrayList<>();
                collectTexts(screen.root, after);
                List<String> gone = new ArrayList<>(before);
                gone.removeAll(after);
                after.removeAll(before);
                Map<String, Object> changed = new TreeMap<>(PreferenceStore.get(app).getAll());
                changed.entrySet().removeIf(e -> e.getValue().equals(stored.get(e.getKey())));
                System.out.println("start: came on screen " + after + ", left it " + gone + ", stored " + changed);
            }
        }

        long lastReport = System.nanoTime();
        long videoSession = 0L;
        while (System.nanoTime() < end) {
            step();
            MainViewModel model = current(activity).getViewModel();
            boolean newVideo = model.getVideoSessionId() != videoSession;
            videoSession = model.getVideoSessionId();
            if (newVideo || System.nanoTime() - lastReport >= 10_000_000_000L) {
                lastReport = System.nanoTime();
                System.out.println("start: receiver " + service.getServerState().getValue()
                        + ", " + service.getConnectionCount().getValue() + " connected" + (videoSession == 0L ? "" : videoStatus(service, model)));
            }
            if (newVideo) {
                List<String> shown = new ArrayList<>();
                collectTexts(screen(activity).root, shown);
                System.out.println("start: screen shows " + shown);
            }
        }
        if (current(activity) != activity.get()) {
            activity = ActivityController.of((MainActivity) current(activity));
        }
        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("start: main activity stopped, receiver " + service.getServerState().getValue());
        activity.destroy();
        controller.destroy();
        System.out.println("start: stopped");
    }

    /** A tenth of a second of the run: the main looper follows the wall clock. */
    private static void step() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static ComposeHostView screen(ActivityController<MainActivity> started) {
        return (ComposeHostView) ((ViewGroup) current(started).findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The view model's video session, where its player stands, and the media session's state. */
    private static String videoStatus(AirPlayService service, MainViewModel model) {
        AirPlayMediaSession session = service.getMediaSession() == null ? null : service.getMediaSession().impl;
        int state = session == null || session.playbackState == null ? 0 : session.playbackState.state;
        return ", video session " + model.getVideoSessionId() + (model.getVideoActive().getValue() ? " playing " : " ended at ")
                + model.getPositionMs().getValue() / 1000 + " s of " + model.getDurationMs().getValue() / 1000 + " s, media session "
                + (session == null ? "none" : (session.session.isActive() ? "active, " : "inactive, ")
                + (state == 3 ? "PLAYING" : state == 2 ? "PAUSED" : state == 1 ? "STOPPED" : "state " + state));
    }

    /** The last MainActivity resumed: a language change recreates the one that the controller started. */
    private static MainActivity resumed;

    private static MainActivity current(ActivityController<MainActivity> started) {
        return resumed != null ? resumed : started.get();
    }

    /** The clickable of the innermost node that holds, or holds below it, the text. */
    private static UiHelpers.ClickableElement clickableAround(LayoutNode2 node, String text) {
        for (LayoutNode2 child : node.children) {
            UiHelpers.ClickableElement inner = clickableAround(child, text);
            if (inner != null) {
                return inner;
            }
        }
        List<String> below = new ArrayList<>();
        collectTexts(node, below);
        List<ModifierElement> own = new ArrayList<>();
        node.modifier.collect(own);
        for (ModifierElement element : own) {
            if (element instanceof UiHelpers.ClickableElement && below.contains(text)) {
                return (UiHelpers.ClickableElement) element;
            }
        }
        return null;
    }

    /** The texts of the node and below it, leaving out the main screen's hidden tabs (kept composed, unfocusable). */
    private static void collectTexts(LayoutNode2 node, List<String> texts) {
        List<ModifierElement> own = new ArrayList<>();
        node.modifier.collect(own);
        for (ModifierElement element : own) {
            if (element instanceof FocusPropertiesBlock && ((FocusPropertiesBlock) element).block instanceof StaticLambda) {
                return;
            }
        }
        for (ModifierElement element : own) {
            if (element instanceof TextComposable.TextElement) {
                texts.add(((TextComposable.TextElement) element).text);
            }
        }
        for (LayoutNode2 child : node.children) {
            collectTexts(child, texts);
        }
    }
}

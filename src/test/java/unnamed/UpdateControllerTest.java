/*
 * Drives an UpdateController wired to a loopback backend, a recording log and a casting flow the
 * tests toggle. Manifest checks go through check, SuspendAction kind 9 and the view model's
 * settings task. Downloads go to a local HTTP server or an unreachable address. Installer results
 * go through InstallResultCallback. Compose tests render the forced-update dialog and press its
 * button or page keys. Most assertions read the controller's state flow, the last log line or the
 * fields deferredUpdate, pendingUpdate and downloadJob.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import backend.LocalBackend;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import org.robolectric.shadows.ShadowToast;

/**
 * UpdateController: only a verified manifest is taken, a download must match its sha256, installer results map to statuses, casting parks an
 * update; the forced-update dialog (ComposeContentRenderer kind 0) shows an update and its button hands it to the controller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateControllerTest {
    /**
     * Every line the controller logs; tests check the last entry or search the whole list.
     */
    private final List<String> log = new ArrayList<>();
    /**
     * The controller reads this flow; setting it to true makes a staged update wait.
     */
    private final MutableStateFlow<Boolean> casting = StateFlowKt.MutableStateFlow(false);
    private LocalBackend backend;
    private UpdateController controller;

    @Before
    public void start() throws Exception {
        backend = LocalBackend.start(0, 600L);
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("update_test", Context.MODE_PRIVATE);
        OkHttpClient http = new OkHttpClient();
        TimeProvider clock = () -> System.currentTimeMillis() / 1000L;
        EndpointSelector endpoints = new EndpointSelector(new ArrayList<>(List.of(backend.baseUrl())), prefs, clock, line -> Unit.INSTANCE);
        BillingApiClient api = new BillingApiClient(endpoints, http, () -> null, new ServerAnchoredUsageClock(prefs, () -> 3L),
                line -> Unit.INSTANCE, () -> "test", () -> "test");
        // The unconfined scope runs the controller's launched work on the caller's thread until it
        // first suspends.
        controller = new UpdateController(context, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), http,
                line -> { log.add(line); return Unit.INSTANCE; }, clock, casting, api, prefs, null, "");
    }

    @After
    public void stop() {
        backend.close();
    }

    /**
     * Builds an update with versionCode 91 and name "0.91", using a time window from 0 to
     * Long.MAX_VALUE.
     */
    private static PendingUpdate update(String url, String sha256, long size) {
        return new PendingUpdate(91, "0.91", url, sha256, size, null, 0L, Long.MAX_VALUE, true);
    }

    @Test
    public void theBackendsUnsignedManifestIsRefused() throws Exception {
        // The manifest has no signature; notAfter lies one minute ahead, in milliseconds.
        backend.offeredUpdate = new JSONObject().put("typ", "update").put("v", 1).put("versionCode", 99)
                .put("notAfter", System.currentTimeMillis() + 60_000);
        // The lambda passes runBlocking's continuation to the suspend function check.
        UpdateCheckResult result = BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, cont) -> controller.check(cont));
        // the empty signature leaves no usable descriptor; a signed-looking one still fails verification (no key here)
        assertNull(result);
        assertTrue(log.get(log.size() - 1).startsWith("UPDATE check: no usable descriptor"));
        assertSame(UpdateIdle.INSTANCE, controller.state.getValue());
        // A heartbeat offer is refused as well and yields null; the log names the missing public
        // key.
        assertNull(controller.recordOffer(new UpdateHeartbeat("e30=", "AAAA"), 0L));
        assertTrue(log.get(log.size() - 1).startsWith("UPDATE heartbeat descriptor refused: this build has no config-signing public key"));
    }

    @Test
    public void theManualCheckFindsNoUsableDescriptorAndTellsANetworkFailure() throws Exception {
        backend.offeredUpdate = new JSONObject().put("typ", "update").put("v", 1).put("versionCode", 99)
                .put("notAfter", System.currentTimeMillis() + 60_000);
        // SuspendAction kind 9 is the settings page's "check for updates"
        Object result = BuildersKt.runBlocking(Dispatchers.getUnconfined(), new SuspendAction(controller, null, (byte) 9));
        assertSame(Idle.INSTANCE, result);
        // the backend signs nothing, so its manifest is no usable descriptor
        assertEquals("UPDATE manual check: the server has no usable descriptor", log.get(log.size() - 1));
        // With the backend closed, the next GET cannot connect and yields NetworkFailureResult
        // instead of Idle.
        backend.close();
        result = BuildersKt.runBlocking(Dispatchers.getUnconfined(), new SuspendAction(controller, null, (byte) 9));
        assertSame(NetworkFailureResult.INSTANCE, result);
        assertEquals("UPDATE manual check: GET /v1/update did not get through", log.get(log.size() - 1));
    }

    @Test
    public void aDownloadWhoseSha256DiffersIsRefused() throws Exception {
        byte[] apk = "not the described apk".getBytes();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        try {
            // The checksum is a well-formed 64-character hex string but not the digest of these
            // bytes, while the size matches, so only the checksum check can fail.
            PendingUpdate update = update("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk", "ab".repeat(32), apk.length);
            Object file = BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, cont) -> controller.download(update, cont));
            assertNull(file);
            assertEquals(new FailedUpdate(update, UpdateFailure.CHECKSUM_MISMATCH), controller.state.getValue());
            // A rejected download leaves no cached file behind.
            assertTrue(!controller.cachedFile(update).exists());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void installerResultsMapToStatuses() {
        PendingUpdate update = update("https://example.com/app.apk", "ab".repeat(32), 10);
        InstallResultCallback callback = new InstallResultCallback(controller, (byte) 0);
        // pendingUpdate is set before each result, so each failure has an update to attach and the
        // last call shows success clearing it.
        controller.pendingUpdate = update;
        // Result code 1 with install result -4 maps to INSUFFICIENT_STORAGE, while -2 below maps
        // to INSTALL_FAILED.
        callback.invoke(1, -4);
        assertEquals(new FailedUpdate(update, UpdateFailure.INSUFFICIENT_STORAGE), controller.state.getValue());
        controller.pendingUpdate = update;
        callback.invoke(1, -2);
        assertEquals(new FailedUpdate(update, UpdateFailure.INSTALL_FAILED), controller.state.getValue());
        controller.pendingUpdate = update;
        // Result code 0 is Activity.RESULT_CANCELED; it is logged as installer_cancel.
        callback.invoke(0, 0);
        assertTrue(log.contains("UPDATE version 91 result installer_cancel (0)"));
        controller.pendingUpdate = update;
        // Result code -1 is Activity.RESULT_OK; it logs INSTALLED and clears pendingUpdate.
        callback.invoke(-1, 0);
        assertTrue(log.contains("UPDATE installer result: resultCode=-1 installResult=0 -> INSTALLED"));
        assertNull(controller.pendingUpdate);
    }

    @Test
    public void anUpdateIsParkedWhileCasting() {
        casting.setValue(true);
        PendingUpdate update = update("https://example.com/app.apk", "ab".repeat(32), 10);
        // While casting, staging only parks the update in deferredUpdate and starts no download
        // job.
        controller.stage(update);
        assertSame(update, controller.deferredUpdate);
        assertNull(controller.downloadJob);
    }

    @Test
    public void theForcedUpdateDialogShowsTheUpdateAndItsButtonStagesIt() {
        // Casting is on, so pressing the button parks the update instead of starting a download.
        casting.setValue(true);
        PendingUpdate update = new PendingUpdate(91, "0.91", "https://example.com/app.apk", "ab".repeat(32), 10, "Faster casting", 0L, Long.MAX_VALUE, true);
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        ZeroArgFunction install = () -> {
            controller.stage(update);
            return Unit.INSTANCE;
        };
        // Pressing install must not reach the permission path; reaching it fails the test.
        ZeroArgFunction grant = () -> {
            throw new AssertionError("only a refused install asks for the permission");
        };
        host.setContent(new ComposeContentRenderer(update, controller.state.getValue(), install, grant, (byte) 0));
        assertEquals(List.of("Update required", "Faster casting", "Update now"), PlayerScreenTest.texts(host));
        // The first clickable element is the "Update now" button; clicking it runs install, which
        // stages the update.
        PlayerControlsTest.find(host, UiHelpers.ClickableElement.class).get(0).performClick();
        assertSame(update, controller.deferredUpdate);
    }

    @Test
    public void pageKeysScrollTheForcedUpdateDialogsNotesByEightyPercentOfTheViewport() {
        PendingUpdate update = new PendingUpdate(91, "0.91", "https://example.com/app.apk", "ab".repeat(32), 10, "Faster casting", 0L, Long.MAX_VALUE, true);
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        ZeroArgFunction none = () -> Unit.INSTANCE;
        host.setContent(new ComposeContentRenderer(update, controller.state.getValue(), none, none, (byte) 0));
        ModifierBuilder.ScrollState notes = PlayerControlsTest.find(host, ModifierBuilder.VerticalScrollElement.class).get(0).state;
        // A viewport of 1000 makes each page step 800.
        notes.viewportSize = 1000;
        KeyModifiers.KeyEventElement keys = PlayerControlsTest.find(host, KeyModifiers.KeyEventElement.class).get(0);
        assertTrue(keys.dispatch(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_PAGE_DOWN)));
        // Idling the main looper lets the scroll that the key started finish before the value is
        // read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(800, notes.value.getValue());
        assertTrue(keys.dispatch(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_PAGE_UP)));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // PAGE_UP moves back by 800 and stops at 0.
        assertEquals(0, notes.value.getValue());
    }

    @Test
    public void aStagedDownloadStartsOnlyOnceThePreviousDownloadHasEnded() throws Exception {
        // The gate keeps the previous job running; NonCancellable makes it wait even after it is
        // cancelled.
        kotlinx.coroutines.CompletableDeferred<Unit> gate = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
        // the previous download ends only when the gate opens, even once cancelled
        controller.downloadJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> BuildersKt.withContext(kotlinx.coroutines.NonCancellable.INSTANCE, (inner, c) -> gate.await(c), cont));
        PendingUpdate update = update("http://127.0.0.1:9/app.apk", "ab".repeat(32), 10);
        // Staging must wait for the previous job to end, so after 300 ms the state is still idle.
        controller.stage(update);
        Thread.sleep(300L);
        assertSame(UpdateIdle.INSTANCE, controller.state.getValue());
        gate.complete(Unit.INSTANCE);
        // Once the gate opens, the new download runs against an address that serves nothing; the
        // loop polls for up to five seconds.
        long deadline = System.currentTimeMillis() + 5_000L;
        while (!(controller.state.getValue() instanceof FailedUpdate) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20L);
        }
        assertEquals(new FailedUpdate(update, UpdateFailure.DOWNLOAD_FAILED), controller.state.getValue());
    }


    @Test
    public void theSettingsUpdateCheckToastsItsOutcomeAndEndsLoading() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service and view model are the real ones, with this test's controller swapped into
        // the membership manager.
        MembershipControllers.context = app;
        AirPlayService service = Robolectric.buildService(AirPlayService.class).create().get();
        service.getMembershipManager().setController(controller);
        MainViewModel model = new MainViewModel(app, new UmengAnalytics(app));
        model.setService(service);
        MutableStateHolder loading = StateFactory.mutableStateOf(true);
        // CoroutineTaskLambda kind 14: the service's manual check (SuspendAction kind 9), then its outcome as a toast
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CoroutineTaskLambda(model, app, loading, null, (byte) 14));
        assertEquals(false, loading.getValue());
        // With the backend up but offering no usable update, the toast reports that update checks
        // are unavailable.
        assertEquals("Update checks are unavailable.", ShadowToast.getTextOfLatestToast());
        backend.close();
        loading.setValue(true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CoroutineTaskLambda(model, app, loading, null, (byte) 14));
        assertEquals(false, loading.getValue());
        // With the backend closed, the toast reports a network failure.
        assertEquals("Couldn't check for updates. Please check your network connection.", ShadowToast.getTextOfLatestToast());
    }
}

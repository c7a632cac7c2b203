/*
 * Runs feedback uploads against a LocalBackend that is started on a free port before each test and
 * closed after it. A device is first registered over plain OkHttp to get a deviceId and secret. A
 * FeedbackUploader, built on BillingApiClient and an EndpointSelector over the given base URLs,
 * then sends FeedbackRequest payloads. Assertions read back the JSON file the backend writes under
 * feedbackDir, named from the returned feedbackId. The last test calls FeedbackCoroutine directly
 * with prepared states to check the toast text and the view model's return to Idle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import backend.LocalBackend;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Feedback goes through the client's own FeedbackUploader (signed as BillingApiClient signs) to the loopback backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackUploadTest {
    private final OkHttpClient http = new OkHttpClient();
    private LocalBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system choose a free port, and baseUrl() reports the address to use.
        backend = LocalBackend.start(0, 600L);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * Registers a device and returns the backend's JSON reply. Callers read deviceId and secret
     * from it, and every upload needs both. try-with-resources closes the response.
     */
    private JSONObject register() throws Exception {
        try (Response response = http.newCall(new Request.Builder().url(backend.baseUrl() + "/v1/device/register")
                .post(RequestBody.create("{\"fingerprint\":\"0a1b2c\"}", MediaType.get("application/json"))).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /**
     * Builds a fresh uploader whose EndpointSelector holds the base URLs in the given order. The
     * clock lambda gives seconds since the epoch, and the logging lambdas discard their lines. The
     * selector and the usage clock share the same feedback_test preferences.
     */
    private FeedbackUploader uploader(String... baseUrls) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("feedback_test", Context.MODE_PRIVATE);
        EndpointSelector endpoints = new EndpointSelector(new ArrayList<>(List.of(baseUrls)), prefs,
                () -> System.currentTimeMillis() / 1000L, line -> Unit.INSTANCE);
        return new FeedbackUploader(new BillingApiClient(endpoints, http, () -> null, new ServerAnchoredUsageClock(prefs, () -> 3L),
                line -> Unit.INSTANCE, () -> "test", () -> "test"));
    }

    @Test
    public void filteredLinesArriveAtTheBackendAndBlankOnesSendNothing() throws Exception {
        JSONObject registration = register();
        long deviceId = registration.getLong("deviceId");
        String secret = registration.getString("secret");
        FeedbackUploader uploader = uploader(backend.baseUrl());
        // 1500 characters, more than the 1000 an uploaded line keeps, so the cut can be seen.
        char[] longLine = new char[1500];
        Arrays.fill(longLine, 'x');

        // Four lines go in: the log line, a whitespace-only one, the 1500-character one and an
        // empty one. sent.lines counts the ones kept, which is 2.
        UploadSuccess sent = (UploadSuccess) uploader.upload(deviceId, secret, new FeedbackRequest(
                List.of("12:00:00.000 RAOP registered", "   ", new String(longLine), ""), "brand", "model", "15", 35, "en-US", "wifi", null));

        assertEquals(2, sent.lines);
        // The backend stores each accepted upload as feedback-<id>.json, with the payload under
        // its upload key.
        File kept = new File(backend.feedbackDir, "feedback-" + sent.feedbackId + ".json");
        JSONObject upload = new JSONObject(new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8)).getJSONObject("upload");
        // blank lines dropped, the long one cut; a null LAN address is left out
        assertEquals("12:00:00.000 RAOP registered", upload.getJSONArray("lines").getString(0));
        assertEquals(1000, upload.getJSONArray("lines").getString(1).length());
        assertEquals(false, upload.getJSONObject("device").has("lanIp"));
        assertEquals(35, upload.getJSONObject("device").getInt("sdkInt"));

        // A request whose only line is whitespace leaves nothing to send. upload returns the
        // shared EMPTY result, and the backend still holds just the one file written above.
        assertSame(UploadResults.EMPTY, uploader.upload(deviceId, secret, new FeedbackRequest(
                List.of(" "), "brand", "model", "15", 35, "en-US", "wifi", "10.0.0.2")));
        assertEquals(1, backend.feedbackDir.list().length);
    }

    @Test
    public void uploadsFailOnADeadHostAndThenGoToTheNextOne() throws Exception {
        JSONObject registration = register();
        String dead;
        // Binding port 0 on loopback reserves a free port. Closing the socket straight away leaves
        // that port with no listener, so requests to it fail to connect.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            dead = "http://127.0.0.1:" + socket.getLocalPort() + "/api";
        }
        // The dead host is listed first, so it is tried before the live backend.
        FeedbackUploader uploader = uploader(dead, backend.baseUrl());
        FeedbackRequest payload = new FeedbackRequest(List.of("line"), "brand", "model", "15", 35, "en-US", "wifi", "10.0.0.2");
        // Three uploads in a row fail on the dead host. The fourth is expected to reach the
        // backend, so the selector only moves past the first URL after those failures.
        for (int i = 0; i < 3; i++) {
            assertTrue(uploader.upload(registration.getLong("deviceId"), registration.getString("secret"), payload) instanceof UploadFailure);
        }
        UploadSuccess sent = (UploadSuccess) uploader.upload(registration.getLong("deviceId"), registration.getString("secret"), payload);
        assertTrue(new File(backend.feedbackDir, "feedback-" + sent.feedbackId + ".json").isFile());
    }

    @Test
    public void theScreenShowsTheUploadOutcomeOnceAndTheLogExportSaysWhenNoAppTakesTheLogs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedbackViewModel model = new FeedbackViewModel();
        // Receives the reference id the coroutine publishes for a successful upload; it starts
        // empty.
        MutableValue incidentId = new MutableValue(null);
        // the reference id the backend answers for an upload
        JSONObject registration = register();
        UploadSuccess sent = (UploadSuccess) uploader(backend.baseUrl()).upload(registration.getLong("deviceId"),
                registration.getString("secret"), new FeedbackRequest(List.of("line"), "brand", "model", "15", 35, "en-US", "wifi", null));
        // Puts the view model in the Uploaded state with a real id, as a finished upload would.
        model._state.setValue(new FeedbackState.Uploaded(sent.feedbackId));

        // Called directly with a null scope and continuation. From the Uploaded state it sets
        // incidentId, shows the toast and resets the state to Idle, as the asserts below check.
        new FeedbackCoroutine(app, model, new MutableValue(model._state.getValue()), incidentId, null).invoke(null, null);
        assertEquals(sent.feedbackId, incidentId.getValue());
        assertEquals("Feedback sent. Reference ID: " + sent.feedbackId + ". If you need help, contact support@example.com and mention this ID.",
                ShadowToast.getTextOfLatestToast());
        assertSame(FeedbackState.Idle.INSTANCE, model._state.getValue());
        // a refusal with a retry delay says when to try again; idle shows nothing
        new FeedbackCoroutine(app, model, new MutableValue(new FeedbackState.RetryAfter(90L)), incidentId, null).invoke(null, null);
        assertEquals("Please try again in 90 seconds.", ShadowToast.getTextOfLatestToast());
        // Idle shows no toast, so the count stays at two: the Uploaded toast and the retry toast.
        new FeedbackCoroutine(app, model, new MutableValue(FeedbackState.Idle.INSTANCE), incidentId, null).invoke(null, null);
        assertEquals(2, ShadowToast.shownToastCount());

        // the log export's chooser: no app takes the logs here, so the screen says so
        new FeedbackCoroutine(new Intent(Intent.ACTION_SEND).setType("text/plain"), "Export logs", app, null, (byte) 2).invoke(null, null);
        // Robolectric resolves no activity for the send intent, which leads to this message.
        assertEquals("No app is available to receive the logs.", ShadowToast.getTextOfLatestToast());
    }
}

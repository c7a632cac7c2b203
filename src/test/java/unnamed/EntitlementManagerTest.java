/*
 * Wires a real EntitlementManager to a LocalBackend HTTP server on an ephemeral port, with shared
 * preferences, a SecureStore, an endpoint selector listing only that backend and a
 * BillingApiClient. The tests drive its suspend functions through runBlocking, then check the
 * backend's device records, the keys left in the stores and the manager's state flows. The three
 * scenarios are registration followed by a heartbeat whose certificate is refused, the 401 sorting
 * that re-registers only on the third unexplained refusal, and a server-env switch that clears
 * issued state once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import backend.LocalBackend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The membership manager registers this device and heartbeats against the loopback backend, and sorts 401 refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EntitlementManagerTest {
    /** An Ed25519 public key (SPKI, base64) of a test's own: the verifier this build could have. */
    private static final String TEST_KEY = "MCowBQYDK2VwAyEAGb9ECWmEzf6FQbrBZ9w7lshQhqowtrbLDFw4rXAxZuE=";
    /**
     * Collects the manager's log lines; the env-switch test looks for its switch message here.
     */
    private final List<String> log = new ArrayList<>();
    private LocalBackend backend;
    private SecureStore store;
    private SharedPreferences prefs;
    private EntitlementManager manager;
    private EndpointSelector endpoints;

    @Before
    public void start() throws Exception {
        // Port 0 lets the backend pick a free port; 600 is read back later as the state's
        // quotaLimit.
        backend = LocalBackend.start(0, 600L);
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("entitlement_test", Context.MODE_PRIVATE);
        // Tests read keys such as device_id, secret and the 401 counter straight from store.prefs.
        store = new SecureStore(context.getSharedPreferences("membership_secure", Context.MODE_PRIVATE));
        OkHttpClient http = new OkHttpClient();
        // Wall-clock time in seconds, shared by the endpoint selector and the update controller.
        TimeProvider now = () -> System.currentTimeMillis() / 1000L;
        // The usage clock's supplier always returns 3, so usage timing does not depend on the real
        // clock.
        ServerAnchoredUsageClock clock = new ServerAnchoredUsageClock(prefs, () -> 3L);
        endpoints = new EndpointSelector(new ArrayList<>(List.of(backend.baseUrl())), prefs, now, line -> Unit.INSTANCE);
        BillingApiClient api = new BillingApiClient(endpoints, http, () -> null, clock, line -> Unit.INSTANCE, () -> "test", () -> "test");
        UpdateController updates = new UpdateController(context, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), http,
                line -> Unit.INSTANCE, now, StateFlowKt.MutableStateFlow(false), api, prefs, null, "");
        DeviceCredentials credentials = new DeviceCredentials(store, "test-android-id",
                () -> "test-fingerprint".getBytes(StandardCharsets.UTF_8));
        // The certificate verifier key is TEST_KEY, so a certificate the backend signs with any
        // other key is refused; both scopes use the Unconfined dispatcher, so launched coroutines
        // start on the calling thread.
        manager = new EntitlementManager(credentials, new MultiTypeHolder(TEST_KEY, (byte) 2), new UsageLedger(prefs, clock),
                new DeviceClock(() -> 3L), store, new HeartbeatSender(api), new RegisterCaller(api), new LogoutReference(api),
                new AccountDeletionRequest(api), new EndpointsConfigHandler(endpoints), new TypedHolder(updates, (byte) 0),
                api::checkForUpdate, clock, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                line -> { log.add(line); return Unit.INSTANCE; }, () -> VerifyResult.MATCH);
    }

    @After
    public void stop() {
        // Each test gets a fresh backend from setup, so it is closed here to free its port.
        backend.close();
    }

    /**
     * runBlocking bridges to Kotlin suspend functions: the block gets a scope and a continuation,
     * and the lambdas pass that continuation on as the suspend call's last argument.
     */
    private static Object run(Function2 block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void registersThenHeartbeatsAndRefusesTheUnsignedCertificate() throws Exception {
        assertFalse(manager.getRegistered().getValue());
        assertEquals(true, run((scope, cont) -> manager.registerDevice((kotlin.coroutines.Continuation) cont)));
        // Registration stores the backend-issued id under device_id; 0 would mean nothing was
        // stored.
        long deviceId = store.prefs.getLong("device_id", 0L);
        assertNotNull(backend.device(deviceId));
        assertEquals(true, manager.getRegistered().getValue());
        assertEquals(Long.valueOf(deviceId), manager.getDeviceId().getValue());

        // the heartbeat reaches the backend signed with the stored secret; its certificate is signed with no key of ours
        assertEquals(false, run((scope, cont) -> manager.fetchEntitlement((kotlin.coroutines.Continuation) cont)));
        // Exactly one heartbeat reached the backend, so it was accepted even though the
        // certificate in the reply was refused.
        assertEquals(1, backend.device(deviceId).heartbeats);
        // The refusal reason is kept in the store and mirrored in state.certificateRejection.
        assertEquals("SIGNATURE_OR_FORMAT_INVALID", store.prefs.getString("entitlement_cert_rejection", null));
        MembershipState state = manager.getState().getValue();
        assertFalse(state.isMember);
        assertEquals(CertRejection.SIGNATURE_OR_FORMAT_INVALID, state.certificateRejection);
        assertEquals(600L, state.quotaLimit);
    }

    @Test
    public void onlyTheThirdUnexplained401InARowRegistersAgain() throws Exception {
        run((scope, cont) -> manager.registerDevice((kotlin.coroutines.Continuation) cont));
        long first = store.prefs.getLong("device_id", 0L);
        // a 401 the clock explains (server 1000, signed at 700) is recorded as skew and never re-registers
        assertEquals(false, run((scope, cont) -> manager.handleUnauthorizedHeartbeat(
                new HeartbeatRefusal(401, "unauthorized", "", 700L, 1000L), (kotlin.coroutines.Continuation) cont)));
        // The skew is server time minus signing time: 1000 - 700 = 300 seconds.
        assertEquals(300L, store.prefs.getLong("entitlement_clock_skew_seconds", 0L));

        // a secret the server does not know: real 401s from the backend
        store.prefs.edit().putString("secret", "not-the-secret").commit();
        // Rounds one and two: no retry, the counter reaches 1 and then 2, and the skew recorded
        // above is removed.
        for (int i = 1; i <= 2; i++) {
            HeartbeatOutcome outcome = (HeartbeatOutcome) run((scope, cont) -> manager.runHeartbeatRound((kotlin.coroutines.Continuation) cont));
            assertFalse(outcome.getShouldRetry());
            assertEquals(i, store.prefs.getLong("entitlement_consecutive_401", 0L));
            assertFalse(store.prefs.contains("entitlement_clock_skew_seconds"));
        }
        // The third consecutive 401 re-registers, so retry is true, the device id changes and the
        // counter is cleared.
        HeartbeatOutcome third = (HeartbeatOutcome) run((scope, cont) -> manager.runHeartbeatRound((kotlin.coroutines.Continuation) cont));
        assertTrue(third.getShouldRetry());
        long second = store.prefs.getLong("device_id", 0L);
        assertNotEquals(first, second);
        assertFalse(store.prefs.contains("entitlement_consecutive_401"));
        // The old device never logged a heartbeat, because every round with the wrong secret was
        // refused.
        assertEquals(0, backend.device(first).heartbeats);
        // the new credentials work: the next round is answered
        run((scope, cont) -> manager.runHeartbeatRound((kotlin.coroutines.Continuation) cont));
        // One answered round on the new device shows the fresh credentials authenticate.
        assertEquals(1, backend.device(second).heartbeats);
    }

    @Test
    public void switchingTheServerEnvForgetsWhatTheOldEnvIssuedOnce() throws Exception {
        run((scope, cont) -> manager.registerDevice((kotlin.coroutines.Continuation) cont));
        // Seed an active URL and a known-good endpoint so the switch has endpoint state to clear.
        endpoints.activeUrl = backend.baseUrl();
        prefs.edit().putString("endpoints_known_good", backend.baseUrl()).putString("wechat_nickname", "someone").apply();
        List<String> resets = new ArrayList<>();
        // Switches to the TEST env; the reset callback records each call, so repeat switches can
        // be counted.
        Function2 toTest = (scope, cont) -> ComposeUtils2.applyServerEnv(ServerEnv.TEST, prefs, manager, endpoints,
                () -> { resets.add("reset"); return Unit.INSTANCE; }, line -> { log.add((String) line); return Unit.INSTANCE; },
                (kotlin.coroutines.Continuation) cont);
        // true means the stored env differed and the clearing ran.
        assertEquals(true, run(toTest));
        assertFalse(manager.getRegistered().getValue());
        assertNull(endpoints.activeUrl);
        assertNull(prefs.getString("endpoints_known_good", null));
        assertNull(prefs.getString("wechat_nickname", null));
        assertEquals("test", prefs.getString("server_env_applied", null));
        assertTrue(log.contains("SERVER_ENV switched to test (was prod): cleared device registration, sign-in, certificate, endpoints and server config; registering again"));
        // the stored env now matches: nothing is cleared again
        assertEquals(false, run(toTest));
        assertEquals(List.of("reset"), resets);
    }
}

/*
 * Runs membership against a LocalBackend started before each test. One path goes through the
 * service as it starts, the other through an EntitlementManager that membership() assembles by
 * hand past the entitlement-key check. The backend's base URL goes into a system property before
 * any service is created, and after each test it is cleared and the backend closed. Tests poll in
 * real time while idling the main looper, because the manager works on Dispatchers.IO threads
 * while the service, view model and compose screens post to the main looper. Several tests then
 * place their own manager and API client into the service's membershipManager and mark membership
 * ready by hand.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import io.github.torlabex.airplay.MainActivity
import backend.LocalBackend
import io.github.torlabex.airplay.service.AirPlayService
import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The service's MembershipManager, and the heartbeat its scheduler drives against the loopback backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MembershipManagerTest {
    private lateinit var backend: LocalBackend

    @Before
    fun start() {
        // 600 matches the 600 committed seconds that the last test treats as the whole free time.
        backend = LocalBackend.start(0, 600L)
        // Set before any service is created, so the services built in these tests reach this
        // backend.
        System.setProperty(LocalBackend.BASE_URLS_PROPERTY, backend.baseUrl())
    }

    @After
    fun stop() {
        System.clearProperty(LocalBackend.BASE_URLS_PROPERTY)
        backend.close()
    }

    private fun awaitLog(fragment: String): Boolean {
        // Polls the service's log tag for up to ten seconds, idling the main looper on each pass
        // so posted work can log. Returns false on timeout.
        val deadline = System.currentTimeMillis() + 10_000L
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            if (ShadowLog.getLogsForTag(AirPlayService.TAG).any { it.msg.contains(fragment) }) return true
            Thread.sleep(20L)
        }
        return false
    }

    /** Idles the main looper until done, at most ten seconds; what describes the screen when it times out. */
    private fun await(what: () -> Any, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000L
        while (!done()) {
            // check throws IllegalStateException carrying what(), so a timeout shows what the
            // screen held.
            check(System.currentTimeMillis() < deadline) { "still waiting: " + what() }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20L)
        }
    }

    @Test
    fun withoutConsentOrAnEntitlementKeyMembershipStaysOffAndNothingIsSent() {
        val app = RuntimeEnvironment.getApplication()
        var controller = Robolectric.buildService(AirPlayService::class.java).create()
        // Without stored consent, the service skips membership altogether.
        assertTrue(awaitLog("MEMBERSHIP skipped: privacy consent not given"))
        controller.destroy()

        // Uses commit rather than apply, so the consent is written before the next service reads
        // it.
        PreferenceStore.get(app).edit().putInt("privacy_consent_version", 1).commit()
        controller = Robolectric.buildService(AirPlayService::class.java).create()
        val service = controller.get()
        // this build has no entitlement key (NativeIntegrity gives none): membership turns off before registering
        assertTrue(awaitLog("MEMBERSHIP_DISABLED: this build has no entitlement public key"))
        assertNull(service.membershipActions())
        assertFalse(service.membershipReady.value)
        assertEquals(MembershipState.DEFAULT, service.entitlementState.value)
        // Nothing reached the backend, so no device is registered.
        assertEquals(0, backend.deviceCount())
        controller.destroy()
    }

    /**
     * Membership as MembershipManager.initialize makes it past the entitlement-key check, against the backend: its
     * billing client and entitlement manager, the latter over this test's own verifier (nothing is signed with its key).
     */
    private fun membership(scope: CoroutineScope, log: (String) -> Unit): Pair<EntitlementManager, BillingApiClient> {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("membership_test", Context.MODE_PRIVATE)
        // The secure store gets its own prefs file, apart from the one shared by the clock,
        // selector and ledger.
        val store = SecureStore(context.getSharedPreferences("membership_secure", Context.MODE_PRIVATE))
        val http = OkHttpClient()
        val now = TimeProvider { System.currentTimeMillis() / 1000L }
        val clock = ServerAnchoredUsageClock(prefs) { 3L }
        // Only the backend's URL is listed, so every call goes to it, and the reporter discards
        // messages.
        val endpoints = EndpointSelector(arrayListOf<Any>(backend.baseUrl()), prefs, now) { Unit }
        val api = BillingApiClient(endpoints, http, { null }, clock, { Unit }, { ClientInfo("test", 1L) }, { "test" })
        val updates = UpdateController(context, scope, http, {}, now, MutableStateFlow(false), api, prefs, null, "")
        // The verifier's key signs nothing the backend sends, so each certificate the manager
        // receives is refused.
        val manager = EntitlementManager(
            DeviceCredentials(store, "test-android-id") { "test-fingerprint".toByteArray() },
            MultiTypeHolder("MCowBQYDK2VwAyEAGb9ECWmEzf6FQbrBZ9w7lshQhqowtrbLDFw4rXAxZuE=", 2.toByte()), UsageLedger(prefs, clock),
            DeviceClock { 3L }, store, HeartbeatSender(api), RegisterCaller(api), LogoutReference(api),
            AccountDeletionRequest(api), EndpointsConfigHandler(endpoints), TypedHolder(updates, 0.toByte()),
            DeviceRegistry { api.checkForUpdate() }, clock, scope, { line: String -> log(line); Unit }, { VerifyResult.MATCH },
        )
        return manager to api
    }

    @Test
    fun theSchedulerRegistersAndHeartbeatsAndAnAskForOneBeatsAgainAtOnce() {
        // SupervisorJob keeps one failing child from cancelling the others. Dispatchers.IO runs on
        // real threads, so the test waits in real time.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // A thread-safe list, since log lines arrive from IO threads.
        val log = java.util.concurrent.CopyOnWriteArrayList<String>()
        val (manager, _) = membership(scope) { log.add(it) }
        val ledger = manager.usageLedger
        // Starts true, the busy state whose cadence heartbeatCadence(true) reports below.
        val busy = MutableStateFlow(true)
        val scheduler = HeartbeatScheduler(scope, busy, { manager.sendHeartbeat() }, manager::heartbeatCadence, UsageReporter(manager, ledger, 20))
        // Runs the manager's heartbeat loop for the whole test, until the scope is cancelled.
        scope.launch { manager.driveHeartbeat(busy, MappingFlow(manager.statusFlow, 1), ledger, scheduler) { manager.refresh() } }
        // the service's MembershipManager hears each refused certificate (DispatchCoroutine's forwarding)
        val membership = Robolectric.buildService(AirPlayService::class.java).create().get().membershipManager!!
        // UNDISPATCHED starts collecting at once, so the collector is already waiting before
        // forwardErrors is launched.
        val errors = scope.async(start = CoroutineStart.UNDISPATCHED) { membership.errors.first() }
        scope.launch { manager.forwardErrors(membership) }
        try {
            scheduler.start()
            val deadline = System.currentTimeMillis() + 10_000L
            // 0 until the backend knows the device.
            fun heartbeats() = backend.device(manager.installation.deviceId())?.heartbeats ?: 0
            // Waits up to ten seconds for the first heartbeat's certificate to be refused.
            while (manager.state.value.certificateRejection == null && System.currentTimeMillis() < deadline) Thread.sleep(20L)
            assertEquals(1, heartbeats())
            assertEquals(true, manager.registered.value)
            // the unsigned certificate is refused; casting with no server cadence waits a minute for the next beat
            assertEquals(CertRejection.SIGNATURE_OR_FORMAT_INVALID, manager.state.value.certificateRejection)
            assertEquals(60_000L, manager.heartbeatCadence(true))
            assertEquals(CertRejection.SIGNATURE_OR_FORMAT_INVALID, runBlocking { withTimeout(5_000L) { errors.await() } })
            // an ask for a heartbeat now (what a validated network does after an unanswered one) beats at once once the
            // loop's first wait after a beat (10 s) is over, not before
            val firstBeatAt = System.currentTimeMillis()
            val later = firstBeatAt + 25_000L
            while (heartbeats() < 2 && System.currentTimeMillis() < later) {
                // Asks for a heartbeat now, every 50 ms, until the second one arrives or 25 s
                // pass.
                manager.certState!!.invoke()
                Thread.sleep(50L)
            }
            assertEquals(2, heartbeats())
            // 9 to 15 s leaves slack on both sides of the 10 s wait.
            assertTrue(System.currentTimeMillis() - firstBeatAt in 9_000L..15_000L)
            // stopped and started again, the new loop beats at once rather than waiting out the old one's interval
            scheduler.stop()
            scheduler.start()
            val restart = System.currentTimeMillis() + 5_000L
            // Five seconds is well under the 10 s that a carried-over wait would need.
            while (heartbeats() < 3 && System.currentTimeMillis() < restart) Thread.sleep(20L)
            assertEquals(3, heartbeats())
        } finally {
            // Cancelling the scope stops the heartbeat loop and the collectors launched in it.
            scope.cancel()
        }
    }

    @Test
    fun pastTheKeyCheckTheSessionReachesTheViewModelItsMembershipPanelAndItsDevicesList() {
        val app = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val (manager, api) = membership(scope) {}
        // Registers before wiring, so the installation has a device id and secret to compare
        // below.
        runBlocking { manager.registerDevice() }
        // the service's membership as initialize leaves it past the check
        val service = Robolectric.buildService(AirPlayService::class.java).create().get()
        service.membershipManager!!.membership = manager
        service.membershipManager!!.apiClient = api
        service._membershipReady.value = true
        // a new process-wide membership controller; the view model bound as AirPlayServiceConnection binds it
        MembershipControllers.context = app
        // Cleared so that the view model builds a new controller against this context.
        MembershipControllers.instance = null
        val model = MainViewModel(app, UmengAnalytics(app))
        model.service = service
        // The coroutine that copies service state into the model, launched in the model's own
        // scope.
        model.serviceJob = Coroutines2.launch(Scopes.of(model), null, ViewModelSyncCoroutine(model, service, null), 3)
        try {
            // Lets the sync coroutine's posted work run before the model is read.
            ShadowLooper.idleMainLooper()
            val deviceId = manager.installation.deviceId()
            assertEquals(deviceId, model.membershipSession.value!!.accountId)
            val factory = model.mutableCurrentUpdate.value!!
            // The update factory carries the device id as its session id and the installation
            // secret as its name.
            assertEquals(deviceId to manager.installation.secret(), factory.sessionId to factory.name)
            assertTrue(factory.codec === api && factory.options === manager)
            // the profile tab's membership panel lists the backend's plans; the second one chosen gets an order that stays unpaid
            val host = ComposeHostView(Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
            // Renders only the profile content for the PROFILE tab, driven by this model.
            host.setContent { c, _ -> ProfileContent(emptyMap<Any, Any>(), 0f, model, Tab.PROFILE, FocusRequestHandle.DEFAULT).invoke(c, 0) }
            await({ MainScreenTest.texts(host.root) }) { MainScreenTest.texts(host.root).containsAll(listOf("Price: ¥15.00", "Price: ¥99.00")) }
            // Clicks the clickable around the ¥99.00 price text, the second plan.
            PlayerControlsTest.clickableAround(host.root) { it is TextComposable.TextElement && it.text == "Price: ¥99.00" }.onClick.invoke()
            val buy = model.membershipController.activeSession!!
            await({ buy.stateFlow.value }) { buy.stateFlow.value is AwaitingPaymentState }
            val awaiting = buy.stateFlow.value as AwaitingPaymentState
            assertEquals("Lifetime", awaiting.product.name)
            // the first poll (after two seconds) finds it unpaid: the order keeps waiting
            Thread.sleep(2_500L)
            // The orderId is unchanged, so the poll has not replaced the pending order.
            assertEquals(awaiting.orderId, (buy.stateFlow.value as AwaitingPaymentState).orderId)
        } finally {
            // Detaches and clears the controller so that no later test sees this one.
            model.detachService()
            MembershipControllers.instance = null
            scope.cancel()
        }
    }

    @Test
    fun pastTheKeyCheckWithTheFreeQuotaUsedUpTheHomeTabsGateSignsTheDeviceInByQr() {
        val app = RuntimeEnvironment.getApplication()
        // Consent is given, so the service goes on to the key check and turns membership off
        // there.
        PreferenceStore.get(app).edit().putInt("privacy_consent_version", 1).commit()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val (manager, api) = membership(scope) {}
        runBlocking { manager.registerDevice() }
        // the ledger holds the whole free time
        manager.usageLedger.committedSeconds = 600L
        val service = Robolectric.buildService(AirPlayService::class.java).create().get()
        // Waits until the service has logged that membership is off before the test fills in its
        // fields.
        assertTrue(awaitLog("MEMBERSHIP_DISABLED"))
        service.membershipManager!!.membership = manager
        service.membershipManager!!.apiClient = api
        // The manager's snapshot with the whole free time used becomes the service's entitlement
        // state.
        service._entitlementState.value = manager.snapshot(false)
        service._membershipReady.value = true
        MembershipControllers.context = app
        MembershipControllers.instance = null
        // MainActivity's bind then connects to this service instance's binder instead of creating
        // another service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, AirPlayService::class.java),
            ComponentName(app, AirPlayService::class.java), service.binder)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView).root
        // The first QR element in the composed tree, or null while none is shown.
        fun qr() = ArrayList<ModifierElement>().also { PlayerControlsTest.elements(root, it) }.filterIsInstance<QrCodeView.QrElement>().firstOrNull()
        try {
            // the Home tab's gate: the shrunk overlay's sign-in hint over the backend's QR
            await({ MainScreenTest.texts(root) }) { qr() != null }
            assertTrue(MainScreenTest.texts(root).any { it.endsWith("Scan the QR code to sign in, or use the button below.") })
            val content = qr()!!.content
            // The QR points at the backend's /qr/ path, and the assertion message shows the
            // content if it does not.
            assertTrue(content, content.startsWith(backend.baseUrl() + "/qr/"))
            // Confirms the QR's last path segment on the backend for account 77. The manager then
            // has to learn of the account for the wait below to end.
            backend.confirmQr(content.substringAfterLast('/'), 77L)
            await({ MainScreenTest.texts(root) }) { manager.hasAccount() }
        } finally {
            // Same cleanup as the previous test, reaching the model through the activity.
            activity.viewModel.detachService()
            MembershipControllers.instance = null
            scope.cancel()
        }
    }
}

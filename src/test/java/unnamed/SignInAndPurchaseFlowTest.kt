/*
 * Runs the sign-in, device-list, purchase, redeem and refund flows against a LocalBackend on
 * loopback, wiring the same client and manager objects the app uses. start builds one
 * BillingApiClient, EntitlementManager and SessionFactory per test and registers the device, so
 * the backend knows the device id and secret used to sign requests; tests that need an account
 * call saveLogin. Background work runs in a SupervisorJob scope on the default dispatcher,
 * cancelled in stop before the backend closes. awaitState and awaitText poll with the main looper
 * idled each turn, since the flows hand state to the main thread.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import backend.LocalBackend
import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Against the loopback backend: a QR login made by SessionFactory's controller (shown, polled, then confirmed or expired),
 * a WeChat SDK auth code exchanged by AuthCodeSender,
 * and OrderPurchaseController's purchase (plans listed, an order polled while the backend answers unpaid, paid only by the test).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInAndPurchaseFlowTest {
    private lateinit var backend: LocalBackend
    private lateinit var manager: EntitlementManager
    private lateinit var factory: SessionFactory
    private lateinit var api: BillingApiClient
    /**
     * SupervisorJob keeps one failing child from cancelling the other coroutines in the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Synchronized because the login callbacks append from coroutines on the default dispatcher
     * while the test thread counts the lines.
     */
    private val log = java.util.Collections.synchronizedList(ArrayList<String>())

    @Before
    fun start() {
        backend = LocalBackend.start(0, 600L)
        val context = RuntimeEnvironment.getApplication()
        // Test-only preference files keep the clock, endpoint and secure-store data apart from
        // PreferenceStore.
        val prefs = context.getSharedPreferences("qr_login_test", Context.MODE_PRIVATE)
        val store = SecureStore(context.getSharedPreferences("qr_login_secure", Context.MODE_PRIVATE))
        val http = OkHttpClient()
        // Whole seconds since the epoch.
        val now = TimeProvider { System.currentTimeMillis() / 1000L }
        val clock = ServerAnchoredUsageClock(prefs) { 3L }
        // The endpoint list holds only the local backend, so every request the client makes goes
        // there.
        val endpoints = EndpointSelector(arrayListOf(backend.baseUrl()), prefs, now) { Unit }
        api = BillingApiClient(endpoints, http, { null }, clock, { Unit }, { ClientInfo("test", 1L) }, { "test" })
        val updates = UpdateController(context, CoroutineScope(Dispatchers.Unconfined), http, { Unit }, now,
            kotlinx.coroutines.flow.MutableStateFlow(false), api, prefs, null, "")
        val credentials = DeviceCredentials(store, "test-android-id") { "test-fingerprint".toByteArray() }
        manager = EntitlementManager(credentials, MultiTypeHolder("MCoiGLUPE4ZbGePIVb8UYMqHac0PDmuHY8q5ssjBrnflbgeNLMk9iHDhLfH=", 2),
            UsageLedger(prefs, clock), DeviceClock { 3L }, store, HeartbeatSender(api), RegisterCaller(api), LogoutReference(api),
            AccountDeletionRequest(api), EndpointsConfigHandler(endpoints), TypedHolder(updates, 0), api::checkForUpdate, clock,
            CoroutineScope(Dispatchers.Unconfined), { line: Any? -> Unit }, { VerifyResult.MATCH })
        // Registers the device before each test; its id and secret then build the SessionFactory,
        // so the signed requests below are accepted.
        runBlocking { manager.registerDevice() }
        factory = SessionFactory(credentials.deviceId(), credentials.secret(), api, manager)
    }

    @After
    fun stop() {
        scope.cancel()
        backend.close()
    }

    private fun controller(): QrLoginController =
        factory.createSession(scope, WeChatAuthController { Unit }, OneArgFunction { log.add(it.toString()); Unit }, NoPlatform,
            TwoArgFunction { _, _ -> Unit }, "test")

    @Test
    fun shownQrPollsPendingUntilThePhoneConfirms() = runBlocking {
        val login = controller()
        login.start()
        // Waits up to ten seconds for the QR; its content is a URL ending in /qr/ and the scene
        // id.
        val shown = withTimeout(10_000) { login.loginState_.first { it is QrShown } } as QrShown
        assertTrue(shown.content.endsWith("/qr/" + shown.sceneId))
        // the first poll (one interval after the QR is shown) answers pending: the QR stays
        Thread.sleep(4_000)
        // Four seconds on, the state is still the same QrShown, so a pending answer leaves it as
        // it was.
        assertEquals(shown, login.loginState_.value)
        backend.confirmQr(shown.sceneId, 77L)
        // The confirm names account 77, and the next state carries that account id.
        assertEquals(ConfirmedAccount(null, 77L, null), withTimeout(10_000) { login.loginState_.first { it is ConfirmedAccount } })
        login.stop()
    }

    @Test
    fun thePollCoroutineCompletesTheLoginOnceThePhoneConfirms() = runBlocking {
        val login = controller()
        // the QR create (SuspendAction kind 8) hands out the scene that the poll coroutine then polls
        val scene = SuspendAction(login, null, 8).m(Unit) as ScenePairResult
        // The backend holds the model from ClientInfo for this device.
        assertEquals(ClientInfo("test", 1L).deviceModel, backend.device(factory.sessionId).model)
        val done = ej3()
        val polling = scope.async { QrLoginPollCoroutine(login, ej3(), scene.sceneId, 0, done).run() }
        backend.confirmQr(scene.sceneId, 77L)
        // The poll returns true once it sees the confirm, and afterwards both the login state and
        // the entitlement manager show the account.
        assertTrue(withTimeout(10_000) { polling.await() })
        assertTrue(done.a)
        assertEquals(ConfirmedAccount(null, 77L, null), login.loginState_.value)
        assertTrue(manager.state.value.hasAccount)
    }

    @Test
    fun aQrCreateThatDoesNotGetThroughIsRetriedOnceThenFails() = runBlocking {
        // With the backend closed every QR create fails to connect.
        backend.close()
        val login = controller()
        login.start()
        // the attempt (WatchStateCoroutine kind 1) fails as a network failure, shows "retrying" and starts one new attempt
        fun failures() = log.count { it.startsWith("QR-LOGIN qr-create network failure") }
        // Waits for two failures, then half a second more, so a third attempt would be counted.
        withTimeout(10_000) { while (failures() < 2) kotlinx.coroutines.delay(20) }
        Thread.sleep(500)
        assertEquals(2, failures())
        // Once the retry also fails the state is the network_failure LoginFailure and canShowState
        // is false.
        assertEquals(LoginFailure("network_failure"), login.loginState_.value)
        assertEquals(false, login.canShowState_.value)
        login.stop()
    }

    @Test
    fun qrRefusedByTheServerEndsTheAttemptWithItsError() = runBlocking {
        // a secret the backend does not know: the signed QR request is refused (401 bad_signature) and no QR is shown
        val login = SessionFactory(factory.sessionId, "not-the-secret", api, manager).createSession(scope, WeChatAuthController { Unit },
            OneArgFunction { log.add(it.toString()); Unit }, NoPlatform, TwoArgFunction { _, _ -> Unit }, "test")
        login.start()
        assertEquals(LoginFailure("bad_signature"), withTimeout(10_000) { login.loginState_.first { it is LoginFailure } })
        login.stop()
    }

    @Test
    fun qrThatRunsOutEndsTheAttemptAsExpiredAndStartingAgainMakesANewOne() = runBlocking {
        val login = controller()
        login.start()
        val shown = withTimeout(10_000) { login.loginState_.first { it is QrShown } } as QrShown
        backend.expireQr(shown.sceneId)
        // first waits for the first state that is no longer QrShown, which must be the expired
        // failure.
        assertEquals(LoginFailure("expired"), withTimeout(10_000) { login.loginState_.first { it !is QrShown } })
        // starting again makes a new QR
        login.start()
        val again = withTimeout(10_000) { login.loginState_.first { it is QrShown } } as QrShown
        // A new scene id shows a fresh QR was made rather than the expired one shown again.
        assertTrue(again.sceneId != shown.sceneId)
        login.stop()
    }

    @Test
    fun sdkAuthCodeFromThePhoneSignsInOnceAndAnUnknownCodeIsRefused() = runBlocking {
        // AuthCodeSender posts the code the WeChat SDK handed over, signed with the device secret (mode 1 runs it on I/O)
        val launcher = SessionLauncher(factory, OneArgFunction { log.add(it.toString()); Unit }, 5)
        // The backend ties wx-code-1 to account 77 before the device sends it.
        backend.authorizeSdkCode("wx-code-1", 77L)
        assertEquals(SdkSession(77L, null, null), AuthCodeSender(launcher, "wx-code-1", 1).invoke(scope))
        // After the exchange the backend records account 77 on this device.
        assertEquals(77L, backend.device(factory.sessionId).accountId)
        // a code is good once; the refusal comes back as the server's error
        val refused = AuthCodeSender(launcher, "wx-code-1", 1).invoke(scope) as RequestError
        // Status and reason are compared as one pair.
        assertEquals(404 to "auth_code_not_found", refused.httpStatus to refused.reason)
    }

    @Test
    fun removingAnAuthorisedDeviceSignsItOutAndTheListReloadsWithoutIt() = runBlocking {
        val launcher = SessionLauncher(factory, OneArgFunction { log.add(it.toString()); Unit }, 5)
        backend.authorizeSdkCode("wx-code-2", 77L)
        AuthCodeSender(launcher, "wx-code-2", 1).invoke(scope)
        // A second device on account 77, so the list holds two entries.
        val other = backend.addSignedInDevice(77L, "Living room TV")
        val devices = DeviceViewModel(scope, ClockSource(), ConnectionRef(api), factory.sessionId, factory.name, ZeroArgFunction { Unit },
            ZeroArgFunction { 0L })
        // refresh loads the list; loading becomes non-null once a result has arrived.
        devices.refresh()
        // the list comes through SuspendAction kind 0, the asking device marked current
        val list = withTimeout(10_000) { devices.uiState.first { it.loading != null } }.loading as DeviceListResult
        // The asking device comes first and is marked current; the other follows unmarked.
        assertEquals(listOf(factory.sessionId to true, other to false), list.items.map { it.id to it.isCurrentDevice })
        assertEquals("Living room TV", list.items[1].name)
        devices.remove(other)
        val removed = withTimeout(10_000) { devices.uiState.first { it.removedDevice != null } }.removedDevice!!
        // RemovedDevice's flag is true when the backend signed the device out, and false on the
        // second removal at the end, when it was already gone.
        assertEquals(RemovedDevice(other, true), removed)
        assertEquals(null, backend.device(other).accountId)
        // the screen shows it: the toast, and the selection (the removed device) moves on; only the current one is left, so the fallback opens
        var opened = ""
        removeDeviceCoroutine(removed, RuntimeEnvironment.getApplication(), DeviceTarget { opened = "fallback" }, devices,
            MutableStateHolder(devices.uiState.value), MutableStateHolder(other), mapOf(factory.sessionId to DeviceTarget { opened = "current" }))
        assertEquals("Device removed.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals("fallback", opened)
        assertEquals(null, devices.uiState.value.removedDevice)
        // Waits for the view model's job, so the reload started by the removal has finished before
        // the list is read.
        withTimeout(10_000) { devices.job!!.join() }
        assertEquals(listOf(factory.sessionId), (devices.uiState.value.loading as DeviceListResult).items.map { it.id })
        // removing it again: it is gone already
        devices.remove(other)
        assertEquals(RemovedDevice(other, false), withTimeout(10_000) { devices.uiState.first { it.removedDevice != null } }.removedDevice)
    }

    /**
     * A fresh OrderPurchaseController for this device's session on scope, sharing the test's api
     * and manager.
     */
    private fun purchase() = OrderPurchaseController(scope, ListProductsCaller(api), CreateOrderReference(api), OrderPoller(api),
        factory.sessionId, factory.name, manager, NoPlatform)

    /** Waits for the purchase state the test expects, running what the flow hands to the main thread meanwhile. */
    private fun awaitState(controller: OrderPurchaseController, expected: (PurchaseState) -> Boolean): PurchaseState {
        val deadline = System.currentTimeMillis() + 10_000L
        while (!expected(controller.stateFlow.value)) {
            // Gives up after ten seconds, failing with the last state seen.
            check(System.currentTimeMillis() < deadline) { "still " + controller.stateFlow.value }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return controller.stateFlow.value
    }

    @Test
    fun orderForTheFirstPlanIsPolledUnpaidUntilTheTestMarksItPaid() {
        // Account 77 is saved first, so beginPurchase goes on to an order instead of asking for
        // sign-in.
        manager.saveLogin(77L, null, null)
        val buy = purchase()
        buy.beginPurchase(null, "membership")
        val awaiting = awaitState(buy) { it is AwaitingPaymentState } as AwaitingPaymentState
        // The backend lists plans 1 and 2 and the first is selected; its price is 1500 fen, shown
        // elsewhere as 15.00.
        assertEquals(listOf(1L, 2L), buy.productsStateFlow.value.products.map { it.id })
        assertEquals(1L, buy.productsStateFlow.value.selectedId)
        assertEquals(1500, awaiting.amountFen)
        // The payment QR is a URL ending in /pay/ and the order id.
        assertTrue(awaiting.codeUrl.endsWith("/pay/" + awaiting.orderId))
        // the first poll (after two seconds) finds the order unpaid: still waiting for payment
        Thread.sleep(2_500)
        assertTrue(buy.stateFlow.value is AwaitingPaymentState)
        backend.markPaid(awaiting.orderId)
        // Once paid, the poll ends the purchase as PaidPurchase(false).
        assertEquals(PaidPurchase(false), awaitState(buy) { it is PaidPurchase })
    }

    @Test
    fun aPlanSubmittedFromTheMembershipScreenGetsAnOrderThatStaysUnpaid() {
        manager.saveLogin(77L, null, null)
        val buy = purchase()
        // The plans are loaded first so the second one can be handed to the order directly.
        runBlocking { buy.reloadProducts() }
        val plan = buy.productsStateFlow.value.products[1]
        // CoroutineTaskLambda kind 9: the plan submitted (submitOrder) with the session's pay channel and the screen as source
        val job = LaunchHelper.launch(scope, null, CoroutineTaskLambda(buy, plan, "membership", null, 9), 3)
        val awaiting = awaitState(buy) { it is AwaitingPaymentState } as AwaitingPaymentState
        assertEquals(plan, awaiting.product)
        assertEquals(plan.id, buy.productsStateFlow.value.selectedId)
        // Cancelled at the end so nothing this job started keeps running after the test.
        job.cancel()
    }

    @Test
    fun aSignedInAccountIsMarkedPresentAndNoLongerOwesAServerLogout() = runBlocking {
        // A pending server-logout flag is stored first, so the test can show that marking the
        // account present clears it.
        manager.prefs.edit().putBoolean("entitlement_pending_server_logout", true).apply()
        // CoroutineTaskLambda kind 1, under the entitlement manager's lock
        (CoroutineTaskLambda(manager, null, 1) as suspend CoroutineScope.() -> Any?).invoke(this)
        assertTrue(manager.hasAccount() && manager.state.value.hasAccount)
        assertEquals(false, manager.prefs.contains("entitlement_pending_server_logout"))
        // The logout mutex is released once the block returns.
        assertEquals(false, manager.logoutMutex.isLocked)
    }

    @Test
    fun placingAnOrderSendsTheChannelAskedForAndAPlanNoLongerOnSaleIsRefused() {
        fun place(channel: String?, plan: MembershipRecord) = runBlocking {
            // Runs PlaceOrderCoroutine on the I/O dispatcher and blocks for its OrderResult.
            kotlinx.coroutines.withContext(Dispatchers.IO, PlaceOrderCoroutine(purchase(), channel, plan, null, 1) as suspend CoroutineScope.() -> OrderResult)
        }
        val created = place("wxpay", MembershipRecord(1L, "30 days", 1500, 30, 1)) as OrderCreated
        // Plan 1 ordered with wxpay comes back with that provider and the plan's 1500 fen.
        assertEquals("wxpay" to 1500, created.provider to created.amountFen)
        // Plan 99 is not one the backend lists, so the order is refused with 400 and
        // product_unavailable.
        assertEquals(ApiErrorResult(400, "bad_request", "product_unavailable", null), place(null, MembershipRecord(99L, "gone", 1, null, 1)))
    }

    @Test
    fun theAdminProductListIsFetchedSignedInTheBackgroundAndAWrongSecretIsRefused() {
        fun sync(secret: String): ErrorModel = runBlocking {
            val request = ProductRequestState(ProductApiClient(api), factory.sessionId, secret, scope)
            FetchProductsCoroutine(request, null, 1).invoke(scope, null)
            // Waits for the first non-null result of the signed fetch.
            withTimeout(10_000) { request.products.first { it != null }!! }
        }
        // factory.name is accepted as the signing secret, while "not-the-secret" below is refused
        // with 401.
        val listed = sync(factory.name) as ProductListResult
        assertEquals(listOf(1L, 2L), listed.products.map { (it as MembershipRecord).id })
        val refused = sync("not-the-secret") as ApiError2
        assertEquals(401 to "signature does not match", refused.httpStatus to refused.reason)
    }

    @Test
    fun withoutSignInNoOrderIsMadeButThePlansAreStillListed() {
        // No saveLogin here, so beginPurchase stops at LoginRequiredMembership but the plans still
        // load.
        val buy = purchase()
        buy.beginPurchase(null, "membership")
        assertEquals(LoginRequiredMembership, buy.stateFlow.value)
        runBlocking { withTimeout(10_000) { buy.productsStateFlow.first { it.products.isNotEmpty() } } }
        assertEquals(listOf("30 days", "Lifetime"), buy.productsStateFlow.value.products.map { it.name })
    }

    @Test
    fun signingInWhileTheMembershipScreenAsksStartsTheHeldPurchase() {
        val app = RuntimeEnvironment.getApplication()
        MembershipControllers.context = app
        val model = MainViewModel(app, UmengAnalytics(app))
        val buy = purchase()
        model.membershipController.activeSession = buy
        // Set up as if the membership screen had asked for a purchase that waits on sign-in.
        model.membershipController.requests["membership"] = true
        manager.saveLogin(77L, null, null)
        val signedIn = manager.state.value
        // the service's (entitlement state, membership ready) pair, as ServiceStatusCollector hands it on
        runBlocking { ViewModelStateHandler(model, 2).emit(signedIn to true) }
        assertEquals(signedIn, model.mutableMembership.value)
        assertTrue(awaitState(buy) { it is AwaitingPaymentState } is AwaitingPaymentState)
        // The released purchase reaches an order and keeps the screen's "membership" extra.
        assertEquals("membership", buy.pendingExtra)
    }

    @Test
    fun choosingAPlanOnTheMembershipScreenStartsItsOrderWhichStaysUnpaid() {
        manager.saveLogin(77L, null, null)
        val buy = purchase()
        runBlocking { buy.reloadProducts() }
        val plans = buy.productsStateFlow.value.products
        val app = RuntimeEnvironment.getApplication()
        val controller = MembershipController(app, UmengAnalytics(app))
        controller.activeSession = buy
        // the membership screen's plan choice (MembershipCallback kind 1) with the second plan the backend lists
        val choosePlan = MembershipCallback(ControllerHolder(controller), 1)
        choosePlan.invoke(plans[1])
        val awaiting = awaitState(buy) { it is AwaitingPaymentState } as AwaitingPaymentState
        assertEquals(plans[1], awaiting.product)
        // The chosen plan becomes the selected one as well as the order's product.
        assertEquals(plans[1].id, buy.productsStateFlow.value.selectedId)
        // choosing the plan that already waits makes no new order; the backend still answers unpaid
        choosePlan.invoke(plans[1])
        // 2.5 s covers the first poll; the same order id shows no second order was placed.
        Thread.sleep(2_500)
        assertEquals(awaiting.orderId, (buy.stateFlow.value as AwaitingPaymentState).orderId)
    }

    @Test
    fun theProfileTabsMembershipPanelListsTheBackendsPlansAndAPlanPressedWithOkGetsAnOrderThatStaysUnpaid() {
        manager.saveLogin(77L, null, null)
        val buy = purchase()
        runBlocking { buy.reloadProducts() }
        val app = RuntimeEnvironment.getApplication()
        val controller = MembershipController(app, UmengAnalytics(app))
        controller.activeSession = buy
        // the panel as the profile tab (ProfileContent) opens it
        val host = ComposeHostView(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        val membership = kotlinx.coroutines.flow.MutableStateFlow(MembershipState.DEFAULT)
        host.setContent { c, _ -> MembershipScreen.show(membership, controller, scope, c as Composer); Unit }
        // Prices are shown in yuan: the 1500-fen plan reads ¥15.00.
        awaitText(host, "Price: ¥15.00")
        awaitText(host, "Price: ¥99.00")
        // Pressing the ¥99.00 price starts an order for the Lifetime plan.
        PlayerControlsTest.clickableAround(host.root) { it is TextComposable.TextElement && it.text == "Price: ¥99.00" }.onClick.invoke()
        val awaiting = awaitState(buy) { it is AwaitingPaymentState } as AwaitingPaymentState
        assertEquals("Lifetime", awaiting.product.name)
        awaitText(host, "Scan the QR code with local to pay.")
        // the backend still answers unpaid: the order keeps waiting
        Thread.sleep(2_500)
        assertEquals(awaiting.orderId, (buy.stateFlow.value as AwaitingPaymentState).orderId)
    }

    @Test
    fun theRedeemScreenSendsATypedCodeAndShowsTheBackendsRefusalOfACodeItNeverIssued() {
        manager.saveLogin(77L, null, null)
        val app = RuntimeEnvironment.getApplication()
        // The controller, the no-op platform and a wall-clock millisecond source feed the redeem
        // form.
        val deps = RedeemDeps(MembershipController(app, UmengAnalytics(app)), NoPlatform) { System.currentTimeMillis() }
        val host = ComposeHostView(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        host.setContent { c, _ ->
            RedeemScreenKt.redeemContent(factory, WeChatAuthController { Unit }, ZeroArgFunction { Unit }, ZeroArgFunction { Unit },
                TwoArgFunction { _, _ -> Unit }, manager.state.value, ModifierChain.EMPTY, OneArgFunction { Unit }, deps, c as Composer, 0)
            Unit
        }
        // Idles once so the first composition's effects have run before the field is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up anew each time, since each edit recomposes the screen.
        fun field() = elements(host.root).filterIsInstance<ErrorFormatter.TextFieldElement>().first()
        // the keyboard's action, like the button, sends no code short of eight characters: the backend refuses nothing
        field().onValueChange.invoke("wron")
        shadowOf(Looper.getMainLooper()).idle()
        field().onImeAction.invoke()
        // About a second of idling, long enough for a reply to have come back, and still no
        // refusal text.
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(elements(host.root).none { it is TextComposable.TextElement && it.text == "This code is invalid or has expired." })
        field().onValueChange.invoke("wron-g123")
        shadowOf(Looper.getMainLooper()).idle()
        // the code as typed fills the eight slots, normalized; the button sends it
        assertTrue(elements(host.root).any { it is TextComposable.TextElement && it.text == "3" })
        PlayerControlsTest.clickableAround(host.root) { it is TextComposable.TextElement && it.text == "Redeem" }.onClick.invoke()
        // The backend never issued the code, so the refusal text appears.
        awaitText(host, "This code is invalid or has expired.")
    }

    /**
     * Collects the modifier elements of node and every descendant into one list, each parent
     * before its children.
     */
    private fun elements(node: LayoutNode2, out: MutableList<ModifierElement> = ArrayList()): List<ModifierElement> {
        node.modifier.collect(out)
        node.children.forEach { elements(it, out) }
        return out
    }

    /** Runs the main looper until the screen under host shows text, or fails after ten seconds. */
    private fun awaitText(host: ComposeHostView, text: String) {
        val deadline = System.currentTimeMillis() + 10_000L
        // Walks the whole tree again on every check, so recomposed nodes are seen.
        while (elements(host.root).none { it is TextComposable.TextElement && it.text == text }) {
            check(System.currentTimeMillis() < deadline) { "no \"$text\" in " + elements(host.root).filterIsInstance<TextComposable.TextElement>().map { it.text } }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun refundScreenRefusesAnUnpaidOrderAndRefundsItOncePaid() {
        manager.saveLogin(77L, null, null)
        val buy = purchase()
        buy.beginPurchase(null, "membership")
        val order = (awaitState(buy) { it is AwaitingPaymentState } as AwaitingPaymentState).orderId
        val host = ComposeHostView(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        host.setContent { c, _ -> RefundScreen.renderRefundScreen(factory, ZeroArgFunction { Unit }, ModifierChain.EMPTY, true, c as Composer, 0); Unit }
        val orderField = elements(host.root).filterIsInstance<ErrorFormatter.TextFieldElement>().first()
        // The order id goes into the refund form as text.
        orderField.onValueChange.invoke(order.toString())
        shadowOf(Looper.getMainLooper()).idle()
        // The submit button is found by its SubmitRefundAction handler rather than by its label.
        fun submit() = elements(host.root).filterIsInstance<UiHelpers.ClickableElement>().first { it.onClick is SubmitRefundAction }.onClick.invoke()
        submit()
        awaitText(host, "This order hasn't been paid.")
        backend.markPaid(order)
        submit()
        // After markPaid the same form refunds the order: Processing, and all 15.00 of the
        // 1500-fen price.
        awaitText(host, "Status: Processing")
        assertTrue(elements(host.root).any { it is TextComposable.TextElement && it.text == "Refunded 15.00 of 15.00" })
    }

    @Test
    fun wrongRedeemCodesAreRefusedUntilTheServerAsksForACoolDown() = runBlocking {
        // cooldownUntil is set in wall-clock milliseconds from the clock given here.
        val redeem = RedeemCodeRepository(scope, api, factory.sessionId, factory.name, manager, NoPlatform, { System.currentTimeMillis() })
        // Each submit blocks until the launched redeem has finished, so the state can be read
        // right after.
        fun submit(code: String) = runBlocking { sh0.z(scope, kotlin.coroutines.EmptyCoroutineContext, re0.DEFAULT, RedeemCodeContinuation(redeem, code, null)).join() }
        // the form's submit (BackgroundActionRunner kind 2) asks a device without an account to sign in, and sends nothing
        redeem.busy = true
        Coroutines2.launch(scope, null, BackgroundActionRunner(redeem, "WRONG123", null, 2), 3).join()
        assertEquals(RedeemLoginRequired, redeem.uiState.value)
        assertEquals(false, redeem.busy)
        // Cleared so the next state comes only from the next submit.
        redeem.uiState.value = null
        // a code the backend never issued is refused; there is nothing to wait for yet
        submit("WRONG123")
        assertEquals(RedeemFailed("code_not_found", null), redeem.uiState.value)
        assertEquals(null, redeem.cooldownUntil.value)
        // With the one above this makes REDEEM_ATTEMPTS - 1 plain refusals; were REDEEM_ATTEMPTS
        // 5, that is four, and the fifth submit gets the cool-down.
        repeat(LocalBackend.REDEEM_ATTEMPTS - 2) { submit("WRONG123") }
        // one refusal too many: the server's Retry-After becomes the cool-down's end
        val before = System.currentTimeMillis()
        submit("WRONG123")
        assertEquals(RedeemFailed("too_many_attempts", LocalBackend.REDEEM_COOLDOWN_SECONDS), redeem.uiState.value)
        // The window of 599_000 to 601_000 ms after before expects a 600-second Retry-After, with
        // a second's slack each way.
        assertTrue(redeem.cooldownUntil.value!! - before in 599_000L..601_000L)
    }
}

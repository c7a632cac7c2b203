/*
 * Assembles the membership and update feature for its owning service and exposes the results as
 * state and event flows. initialize checks consent, the entitlement key and the backend URLs,
 * returning early on any gap; otherwise it builds the credential store, HTTP client, billing API
 * client, update controller and entitlement manager, then forwards their flows into this manager's
 * flows. It also starts a heartbeat scheduler in a main-thread supervisor scope that is driven by
 * a combined busy signal and the membership region. Call initialize or initializeSafely once.
 * destroy unregisters the network callback and blocks any registration still posted to the main
 * thread.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import io.github.torlabex.airplay.bridge.NativeIntegrity
import io.github.torlabex.airplay.service.AirPlayService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

/**
 * The single entry point for the whole membership + update feature.
 */
class MembershipManager(
    context: AirPlayService,
    /** The owning service's scope; the manager's long-lived coroutines launch into it. */
    private val scope: CoroutineScope,
    /** Moves the connectivity callback registration onto the main thread. */
    private val mainHandler: Handler,
    private val prefs: SharedPreferences,
    private val appConfig: AppConfig?,
    private val sessionStarts: StateFlow<Int>,
    private val sessionEnds: StateFlow<Boolean>,
    private val recording: StateFlow<Boolean>,
    private val streaming: StateFlow<Boolean>,
    private val viewState: StateFlow<VideoPlaybackInfo>,
    private val busySignal: StateFlow<Boolean>,
    private val serviceState: StateFlow<Any?>,
    private val logger: (Any?) -> Unit,
    /** Receives every diagnostic line the manager logs. */
    private val logSink: (String) -> Unit,
) {
    /**
     * The owning service, exposed as a plain Context for system services, application info and the
     * content resolver.
     */
    val context: Context = context

    var scheduledCheck: ScheduledCheck? = null

    /** The default-network callback registered by [registerNetworkCallback]. */
    var defaultNetworkCallback: NetworkValidationCallback? = null

    /**
     * Set by destroy and checked by registerNetworkCallback, so a registration posted after
     * destroy does nothing.
     */
    var destroyed = false

    /**
     * Assigned near the end of initialize and stays null when initialize returns early or throws
     * before that point.
     */
    @Volatile
    var membership: EntitlementManager? = null

    /** Schedules the membership heartbeat. */
    private var backoffController: HeartbeatScheduler? = null

    /** Null until membership was initialized with a usable backend URL. */
    @Volatile
    var apiClient: BillingApiClient? = null

    /**
     * Assigned together with apiClient once the update controller is running.
     */
    @Volatile
    private var credentials: DeviceCredentials? = null

    /**
     * Published before its run loop is launched, so callers can reach the controller as soon as
     * this is non-null.
     */
    @Volatile
    var controller: UpdateController? = null

    /**
     * Stays DEFAULT when initialize returns early; otherwise it mirrors the entitlement manager's
     * status flow.
     */
    private val _membershipInfo = MutableStateFlow(MembershipState.DEFAULT)
    val membershipInfo: StateFlow<MembershipState> = _membershipInfo.asStateFlow()

    private val _active = MutableStateFlow(false)
    val active: StateFlow<Boolean> = _active.asStateFlow()

    internal val _current = MutableStateFlow<Any?>(null)
    val current: StateFlow<Any?> = _current.asStateFlow()

    internal val _updateState = MutableStateFlow<Any>(UpdateIdle)
    val updateState: StateFlow<Any> = _updateState.asStateFlow()

    private val _notice = MutableStateFlow<Any?>(null)
    val notice: StateFlow<Any?> = _notice.asStateFlow()

    /**
     * Replay 0 with a one-slot buffer and DROP_OLDEST means emitting never suspends: a slow
     * subscriber sees only the latest unread event, and events sent while no one subscribes are
     * lost.
     */
    internal val _requests =
        MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val requests: SharedFlow<Any> = _requests.asSharedFlow()

    internal val _notifications =
        MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val notifications: SharedFlow<Any> = _notifications.asSharedFlow()

    internal val _errors =
        MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val errors: SharedFlow<Any> = _errors.asSharedFlow()

    internal val _signals =
        MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val signals: SharedFlow<Any> = _signals.asSharedFlow()

    /**
     * Returns early, leaving every field null and membershipInfo at DEFAULT, if the stored consent
     * version is below 1 (the default of 0 included), if the entitlement key is blank, or if no
     * accepted base URL remains.
     */
    suspend fun initialize() {
        if (prefs.getInt("privacy_consent_version", 0) < 1) {
            log("MEMBERSHIP skipped: privacy consent not given")
            return
        }
        val sourceDir = context.applicationInfo.sourceDir
        val integrity = IntegrityStatusSource(sourceDir)
        val signingCerts = NativeIntegrity.nativeEntitlementPublicKey(sourceDir)
        if (signingCerts.isBlank()) {
            Log.e(
                "AirPlayService",
                "entitlement public key is blank for this build variant -- membership is DISABLED " +
                    "for this run (no verification is possible without a key). Screen mirroring is " +
                    "unaffected. Release builds must supply a real key via local.properties' " +
                    "entitlementPublicKeyB64 or the APP_ENTITLEMENT_PUBLIC_KEY_B64 env var; " +
                    "a release build without one fails at build time unless " +
                    "-PallowMissingEntitlementKey=true was passed.",
            )
            log("MEMBERSHIP_DISABLED: this build has no entitlement public key")
            return
        }
        // The verifier holds the key from the check above; a blank key never reaches this line.
        val verifier = MultiTypeHolder(signingCerts, 2)

        File(context.applicationInfo.dataDir, "shared_prefs/membership_secure.xml").exists()
        // The stored selections are read, but this build always runs against production.
        prefs.getString("server_env", null)
        prefs.getString("server_env_applied", null)
        val env = ServerEnv.PROD
        // A run or test points membership at another backend (the loopback replacement) with this
        // system property; without it the built-in URL of the server env applies.
        val baseUrls = System.getProperty("airplay.backend.baseUrls")?.takeIf { it.isNotBlank() } ?: when (env) {
            ServerEnv.PROD -> "https://account.service.example/api"
            else -> ""
        }
        // Example: " a, b ,,a" becomes [a, b], with items trimmed, empty items dropped and
        // duplicates removed in first-seen order.
        val distinctUrls = baseUrls.split(',')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
        // URLs that fail isAcceptedBaseUrl are logged one by one and left out; if all of them
        // fail, the check below disables membership.
        val activeBaseUrls = distinctUrls.filter { ColorKt.isAcceptedBaseUrl(it) }
        (distinctUrls - activeBaseUrls.toSet())
            .forEach {
                Log.e("AirPlayService", "built-in base URL rejected, it will not be used: $it")
                log("MEMBERSHIP_ENDPOINT_REJECTED: $it")
            }
        if (activeBaseUrls.isEmpty()) {
            Log.w(
                "AirPlayService",
                "built-in base URLs for server env prod are blank -- " +
                    "membership network calls are disabled",
            )
            log("MEMBERSHIP_DISABLED: this build has no server base URL (server env prod)")
            return
        }

        // The credential store is created once per process and shared afterwards.
        val holder = CredentialStore.holder
        val factory = CredentialStoreTask(
            PackageInfoHolder(context, 2),
            PackageInfoHolder(context, 3),
            ::log,
            ChannelHolder(18),
            0,
        )
        // Locking on the shared holder means two concurrent initializations still create only one
        // store; the factory runs only while holder.instance is null.
        val store = synchronized(holder) {
            holder.instance ?: (factory.invoke() as SecureStore).also { holder.instance = it }
        }
        // A missing id becomes an empty string instead of null.
        val androidId = Settings.Secure.getString(context.contentResolver, "android_id") ?: ""
        val creds = DeviceCredentials(store, androidId, SessionDefault(28))

        val prefsHolder = PrefsHolder(this, 1)
        val clock = ServerAnchoredUsageClock(prefs, prefsHolder)
        val billingClock = PeriodClock(clock, 19)
        val ledger = UsageLedger(prefs, clock)
        // The selector gets its own copy of the accepted URL list.
        val endpoints = EndpointSelector(ArrayList(activeBaseUrls), prefs, billingClock, OneArgFunction { log(it as String) })

        val mismatch = EncryptedBodyInterceptor(creds::secret, ::log)
        val timing = HttpTimingListener(::log)
        // The timing listener and the interceptors go onto a derived client, so the shared client
        // is not changed and the update controller below still uses it without them.
        val builder = HttpClientHolder.instance.value.newBuilder()
        builder.eventListener(timing)
        builder.addInterceptor(timing)
        // The encrypted-body interceptor is added only when it has a signing key.
        if (mismatch.signingKey != null) {
            builder.addInterceptor(mismatch)
        }
        val network = builder.build()

        val integrityClock = PeriodClock(integrity, 20)
        val statusCallback = StatusCallback(this)
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val version = clientVersion()
        val release = Build.VERSION.RELEASE
        val build = clientBuild()
        val authProvider = ClientInfo(version, build)
        val billingClock2 = PeriodClock(authProvider, 21)
        val api = BillingApiClient(
            endpoints,
            network,
            integrityClock,
            clock,
            statusCallback,
            billingClock2,
            PrefsHolder(this, 2),
        )

        // Eagerly started with an initial value computed from the current values of the four
        // flows, so the gate holds a correct state before combine first emits.
        val updateGate = combine(sessionStarts, sessionEnds, recording, viewState) { starts, ended, rec, view ->
            updateGateState(starts, ended, rec, view)
        }.stateIn(
            scope,
            SharingStarted.Eagerly,
            updateGateState(sessionStarts.value, sessionEnds.value, recording.value, viewState.value),
        )
        val updateController = UpdateController(
            context.applicationContext,
            scope,
            HttpClientHolder.instance.value,
            ::log,
            billingClock,
            updateGate,
            api,
            prefs,
            appConfig,
        )
        controller = updateController
        // The controller's run loop goes into the controller's own scope and context; the three
        // forwarders below run in the service scope and push its state, progress and prompts into
        // this manager.
        updateController.scope.launch(updateController.launchContext) { updateController.run() }
        scope.launch { updateController.forwardState(this@MembershipManager) }
        scope.launch { updateController.forwardProgress(this@MembershipManager) }
        scope.launch { updateController.forwardPrompts(this@MembershipManager) }

        // Set only after the update controller exists, so a non-null apiClient implies a running
        // controller.
        apiClient = api
        credentials = creds

        val membership = EntitlementManager(
            creds,
            verifier,
            ledger,
            DeviceClock(prefsHolder),
            store,
            HeartbeatSender(api),
            RegisterCaller(api),
            LogoutReference(api),
            AccountDeletionRequest(api),
            EndpointsConfigHandler(endpoints),
            TypedHolder(updateController, 0),
            DeviceRegistry { api.checkForUpdate() },
            clock,
            scope + Dispatchers.IO,
            ::log,
            integrity::status,
        )
        // The server env is applied before the entitlement manager is published to other threads.
        ComposeUtils2.applyServerEnv(env, prefs, membership, endpoints, PrefsHolder(this, 0)) { log(it as String) }
        this.membership = membership
        registerNetworkCallback(membership)
        // Seeding synchronously lets readers see the current status at once, before the collector
        // launched next gets to run.
        _membershipInfo.value = membership.statusFlow.value
        scope.launch { membership.statusFlow.collect { _membershipInfo.value = it } }
        scope.launch { membership.forwardRequests(this@MembershipManager) }
        scope.launch { membership.forwardNotifications(this@MembershipManager) }
        scope.launch { membership.forwardErrors(this@MembershipManager) }

        // Heartbeat: runs on the main thread under its own supervisor so one failing coroutine
        // does not cancel the others.
        val serviceCallback = ServiceCallback(this, 15)
        val heartbeatCadence = membership::heartbeatCadence
        val refreshAction: suspend () -> Unit = { membership.refresh() }
        val parentContext = scope.coroutineContext
        // The SupervisorJob is a child of the service scope's Job, so cancelling the service stops
        // the heartbeat, yet one failing child leaves its siblings running; the empty handler
        // swallows their uncaught exceptions.
        val heartbeatScope = CoroutineScope(
            parentContext + SupervisorJob(parentContext[Job]) + Dispatchers.Main +
                CoroutineExceptionHandler { _, _ -> },
        )
        // Starts as false and emits only on real changes of the combined busy result.
        val busy = combine(sessionEnds, recording, streaming, busySignal, serviceState) { ended, rec, live, extra, state ->
            isBusy(ended, rec, live, extra, state)
        }.distinctUntilChanged().stateIn(heartbeatScope, SharingStarted.Eagerly, false)
        val regions = MappingFlow(membership.statusFlow, 1).distinctUntilChanged()
        heartbeatScope.launch { regions.collect { logger(it) } }
        heartbeatScope.launch { regions.collect { membership.applyRegion(it, appConfig) } }
        // The first value collected from busy is its current state, not a change, so it is
        // skipped; onBusyChanged sees only transitions.
        var firstEmission = true
        heartbeatScope.launch {
            busy.collect { isBusy ->
                if (firstEmission) {
                    firstEmission = false
                } else {
                    membership.onBusyChanged(isBusy, regions, serviceCallback)
                }
            }
        }
        // Pairs each busy state with the current region and drops repeated pairs; track and
        // persist collect it independently.
        val gateAndRegion = busy.combine(regions) { isBusy, region -> isBusy to region }.distinctUntilChanged()
        heartbeatScope.launch { gateAndRegion.collect { ledger.track(it) } }
        heartbeatScope.launch { gateAndRegion.collect { ledger.persist(it) } }
        val usageReporter = UsageReporter(membership, ledger, 20)
        val beat: suspend () -> Unit = { membership.sendHeartbeat() }
        val scheduler = HeartbeatScheduler(heartbeatScope, busy, beat, heartbeatCadence, usageReporter)
        heartbeatScope.launch {
            membership.driveHeartbeat(busy, regions, ledger, scheduler, refreshAction)
        }
        // These hooks let the entitlement manager stop and restart the scheduler without holding a
        // reference to it.
        membership.stopHeartbeat = { scheduler.stop() }
        membership.startHeartbeat = { scheduler.start() }
        val previous = scheduler.job
        // A new run is launched only when no job exists or the old one has finished; the old job
        // is handed to run.
        if (previous == null || !previous.isActive) {
            scheduler.job = heartbeatScope.launch { scheduler.run(previous) }
        }
        backoffController = scheduler
    }

    /**
     * Runs [initialize], logging a failure instead of propagating it: membership is then disabled
     * while mirroring is unaffected.
     */
    suspend fun initializeSafely() {
        // initialize may have returned part-way, so some fields can be set while others stay null.
        try {
            initialize()
        } catch (ce: CancellationException) {
            // A cancelled scope is a stop, not a membership failure.
            throw ce
        } catch (t: Throwable) {
            Log.e("AirPlayService", "membership init failed -- membership is disabled, mirroring is not", t)
            // The log line carries the simple class name and message of the failure.
            log("MEMBERSHIP_DISABLED: init failed (${t.javaClass.simpleName}: ${t.message})")
        }
    }

    /** Forwards a diagnostic line to [logSink]. */
    fun log(message: String) = logSink(message)

    /** The service is going: a registration still to come is dropped and the registered callback is unregistered. */
    fun destroy() {
        // Set first so a registration already posted to the main thread finds the flag and
        // returns.
        destroyed = true
        // Any exception from unregistering is discarded; the field is cleared either way.
        defaultNetworkCallback?.let { callback ->
            runCatching { (context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(callback) }
        }
        defaultNetworkCallback = null
    }

    /** Registers the default-network callback on the main thread, posting there first when needed. */
    fun registerNetworkCallback(entitlementManager: EntitlementManager) {
        // On the main thread it registers now; otherwise it posts to mainHandler, and the posted
        // call re-enters here, so the destroyed check runs when the registration actually happens.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // destroy() may have run while membership was initializing.
            if (destroyed) {
                log("UPDATE fallback: service destroyed during membership init; network callback not registered")
                return
            }
            val callback = NetworkValidationCallback(entitlementManager)
            try {
                val appContext = context.applicationContext
                val connectivity = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivity.registerDefaultNetworkCallback(callback)
                // Stored only after registration succeeds, so destroy never unregisters a callback
                // that was not registered.
                defaultNetworkCallback = callback
            } catch (t: RuntimeException) {
                // Not registering is a degradation, not a failure: backoffs then clear only when
                // the server answers.
                log("UPDATE fallback: network callback not registered (${t.javaClass.simpleName}); backoff only clears when the server answers")
            }
        } else {
            mainHandler.post { registerNetworkCallback(entitlementManager) }
        }
    }
}

package io.github.torlabex.airplay.service

/*
 * The receiver's foreground service (the first commit calls it but lacks it; written from its callers).
 * It owns the receiver's state flows, the foreground notification (AirPlayNotifier, id 1), the wake lock,
 * the network watch and the cast-session analytics; startServer/stopServer switch the receiver, AirPlay and the DLNA
 * renderer with it (dlnaController: SSDP, the UPnP HTTP server on the dlna_port setting and GENA eventing; DLNA plays
 * reach the player through DlnaPlayTask and mediaMonitor).
 *
 * Members that later issues add as their files come in (callers, and the types they wait for):
 * - AirPlay (AirPlaySessionController, MediaSessionController, MainActivity, ServiceStatusCollector): getStatus,
 *   getSourceName, the static getDacpController, pinCallback, pairedDevices, fixedPin,
 *   mirrorDecoderUnavailable; pendingPin, mirrorSourceName and setRemote/clear of the DACP controller are fed by the
 *   native receiver's sender events, which no Java code of the first commit carries.
 * - DLNA: dlnaAudioOnly, dlnaRejected; WakeLockHandle (its lease is an SsdpServer).
 * - player (AirPlayPlaybackControls, MediaSessionController, AirPlayMediaSession, RefInvoker, UiRenderer, MainViewModel):
 *   mediaSession (null until then) and the notification's PREV/PLAY_PAUSE/NEXT broadcasts, getNotifier, getMedia,
 *   getAirPlayVideoPlayer, ensureVideoPlayerWired, ensureMediaRuntime, launchOnceForSession, onVideoSizeChanged,
 *   seekVideoBy, setVideoPlaying, setVideoSpeed, clearVideoSurface, clearVideoPlaybackSurface, videoPlaySeq,
 *   videoPlaybackInfo, videoPlaybackAspect, videoPlaybackSize, videoPlaybackSurfaceKind, videoLocation, videoSession.
 * - membership and update (MembershipManager, ViewModelAction, ActivityCallback, MainViewModelJob, MembershipWiringJob,
 *   CoroutineTaskLambda): membershipSession, membershipActions, updateActions, entitlementState, membershipReady,
 *   membershipDeviceId, updateState, forcedUpdate, forcedUpdateReleased, membershipRevoked, accountSignedOut, quotaLow,
 *   renameDeferred, _stopReceiverForForcedUpdate; updateRequired is set there.
 * - activity and view model (MainViewModel, AirPlayServiceConnection, ServiceStatusCollector, ViewModelSyncCoroutine):
 *   setUiVisible, binding through LocalBinder.
 */

import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import com.xingyuan.xingmucast.R
import dagger.hilt.android.AndroidEntryPoint
import io.github.torlabex.airplay.Hilt_AirPlayApp
import io.github.torlabex.airplay.bridge.NativeBridge
import java.security.SecureRandom
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AirPlayDiscovery
import unnamed.AirPlayReceiver
import unnamed.AirPlaySession
import unnamed.AirPlaySessionController
import unnamed.DelayedAction
import unnamed.MutableValueFlow
import unnamed.PlaybackMonitor
import unnamed.PlayerScreen
import unnamed.ReceiverKind
import unnamed.ServiceHolder
import unnamed.StateHolder
import unnamed.ThreadPoolHolder
import unnamed.TransportHolder
import unnamed.UpnpDeviceHandler
import unnamed.AirPlayNotifier
import unnamed.AirPlayToggle
import unnamed.CastSessionTracker
import unnamed.ConnectionLogCoalescer
import unnamed.ConnectivityListener
import unnamed.DacpController
import unnamed.PlaybackSession
import unnamed.PreferenceStore
import unnamed.ServerState
import unnamed.ServiceActionRunnable
import unnamed.ServiceQuery
import unnamed.ServiceReference
import unnamed.ServiceStarter
import unnamed.SettingDefinitions
import unnamed.SettingStore
import unnamed.StateValue
import unnamed.TrackInfo
import unnamed.UmengAnalytics
import unnamed.ae2
import unnamed.va

@AndroidEntryPoint
class AirPlayService : Service(), ConnectivityListener {

    @Inject
    lateinit var analytics: UmengAnalytics

    val handler = Handler(Looper.getMainLooper())

    val _serverState = MutableStateFlow(ServerState.STOPPED)
    val serverState: StateFlow<ServerState> = _serverState.asStateFlow()
    val _connectionCount = MutableStateFlow(0)
    val connectionCount: StateFlow<Int> = _connectionCount.asStateFlow()
    val _audioOnly = MutableStateFlow(false)
    val audioOnly: StateFlow<Boolean> = _audioOnly.asStateFlow()
    val _mirroringActive = MutableStateFlow(false)
    val mirroringActive: StateFlow<Boolean> = _mirroringActive.asStateFlow()
    val _videoPlaybackActive = MutableStateFlow(false)
    val videoPlaybackActive: StateFlow<Boolean> = _videoPlaybackActive.asStateFlow()
    val _videoTitle = MutableStateFlow("")
    val videoTitle: StateFlow<String> = _videoTitle.asStateFlow()
    val _videoResolution = MutableStateFlow("")
    val videoResolution: StateFlow<String> = _videoResolution.asStateFlow()
    val _trackInfo = MutableStateFlow(TrackInfo())
    val trackInfo: StateFlow<TrackInfo> = _trackInfo.asStateFlow()
    /** The notification shows transport buttons while this is on and a track has a title. */
    val _transportControls = MutableStateFlow(false)

    /** The name the receiver runs (or last ran) under. */
    var serverName: String? = null
    var pendingPin: String? = null
    var mirrorSourceName: String? = null
    var mediaSession: ae2? = null
    var updateRequired = false
    val dlnaSession = PlaybackSession()

    /** The cast item the player screen follows, its session, the receiver's cast state, the screen and the player. */
    val castTransport = TransportHolder()
    val castSession = AirPlaySession(castTransport)
    val castReceiver = AirPlayReceiver(castTransport, castSession)
    val playerScreen = PlayerScreen()
    val mediaMonitor = PlaybackMonitor()
    /** The receiver (ReceiverKind) whose media is on the screen, or null. */
    val screenOwner = MutableValueFlow(null)
    /** AirPlay senders connected, as the DLNA playback policy reads it. */
    val airPlayConnections = MutableValueFlow(0)
    /** DLNA plays started, and the URL playing (null when none). */
    val dlnaPlayCount = MutableValueFlow(0L)
    val dlnaUrl = MutableValueFlow(null)
    /** The DLNA session controller: it owns the renderer (SSDP, UPnP HTTP, GENA) and starts DLNA plays. */
    lateinit var dlnaController: AirPlaySessionController
    val waitEnd = Runnable { castReceiver.waitingForNext = false }

    lateinit var notifier: AirPlayNotifier
    /** NSD advertising of the running receiver under the names and TXT records of its native handle. */
    lateinit var discovery: AirPlayDiscovery
    /** The native receiver of the current run; 0 while stopped. */
    var nativeHandle = 0L
    /** Remote control of the current run's sender; null while the receiver is stopped. */
    var dacpController: DacpController? = null
    lateinit var castSessions: CastSessionTracker
    val connectionLog = ConnectionLogCoalescer()
    /** The receiver switch and the mirroring flag as one-argument functions, for the parts that report them. */
    val receiverSwitch = AirPlayToggle(this, 0)
    val mirroringSwitch = AirPlayToggle(this, 1)
    var wakeLock: PowerManager.WakeLock? = null
    var networkCallback: ConnectivityManager.NetworkCallback? = null
    /** Null until the first report after the watch starts. */
    var networkAvailable: Boolean? = null
    /** True once a start command came in, so the service outlives its bindings. */
    var started = false

    val logFlushTask = ServiceActionRunnable(this, 0)
    val leaseTask = ServiceActionRunnable(this, 1)
    val networkRestartTask = ServiceActionRunnable(this, 2)
    val notificationTask = ServiceActionRunnable(this, 3)

    inner class LocalBinder : Binder() {
        val service: AirPlayService
            get() = this@AirPlayService
    }

    val binder = LocalBinder()

    override fun onCreate() {
        super.onCreate()
        Hilt_AirPlayApp.inject(this, this)
        notifier = AirPlayNotifier(
            this, handler, serverState, trackInfo, _transportControls, videoPlaybackActive, videoTitle, mirroringActive,
            ServiceReference(this), ServiceReference(this), ServiceQuery(this, 0), ServiceQuery(this, 1),
            ServiceQuery(this, 2), { message: Any? -> log(message as String) },
        )
        notifier.createNotificationChannel()
        castSessions = CastSessionTracker(va(this), handler, dlnaSession, va(this))
        // AirPlayDiscovery never reads its second provider.
        discovery = AirPlayDiscovery(
            this, PreferenceStore.get(this), handler, StateValue { _serverState.value }, { nativeHandle }, { null }, this::log,
        )
        castReceiver.onReset = Runnable { onDlnaCastEnded() }
        dlnaController = AirPlaySessionController(
            this, PreferenceStore.get(this), handler, dlnaSession,
            ServiceHolder(this, 0), ServiceHolder(this, 0), ServiceHolder(this, 1), StateHolder(),
            screenOwner, airPlayConnections, dlnaPlayCount, MutableValueFlow(null), dlnaUrl, MutableValueFlow(null),
            MutableValueFlow(null), ServiceHolder(this, 0), ServiceHolder(this, 2), DelayedAction(this, 0),
            ServiceHolder(this, 3), AtomicBoolean(false), StateHolder(), ThreadPoolHolder(),
            Executors.newSingleThreadExecutor { runnable -> newServiceThread(runnable) }, ServiceHolder(this, 4),
            UpnpDeviceHandler(this, 6),
        )
        val power = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "AirPlay:receiver").apply { setReferenceCounted(false) }
        watchNetwork()
        log("Service created")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        started = true
        if (intent?.action == ACTION_START_SERVER && _serverState.value != ServerState.RUNNING) {
            // startServer promotes the service to the foreground itself.
            startServer(serverName ?: storedServerName())
        } else if (!notifier.foregroundStarted) {
            // A start through startForegroundService must reach startForeground whatever the action; with the
            // receiver stopped the notification says so.
            notifier.startForegroundSafely()
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        stopServer()
        networkCallback?.let { callback ->
            runCatching { (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(callback) }
        }
        networkCallback = null
        handler.removeCallbacksAndMessages(null)
        stopForeground(STOP_FOREGROUND_REMOVE)
        log("Service destroyed")
        super.onDestroy()
    }

    /** Starts the receiver under name; a running receiver keeps its name (restartServer changes it). */
    fun startServer(name: String) {
        if (_serverState.value == ServerState.RUNNING) {
            log("Receiver already running as \"$serverName\"")
            return
        }
        serverName = name
        // Started, not only bound: the receiver keeps running when the screen unbinds.
        if (!started) {
            started = true
            runCatching { ServiceStarter.startForeground(this, Intent(this, AirPlayService::class.java)) }
                .onFailure { log("Receiver start kept to the binding: $it") }
        }
        acquireWakeLock()
        _serverState.value = ServerState.RUNNING
        startAdvertising(name)
        startDlna()
        if (notifier.foregroundStarted) notifier.updateNotification() else notifier.startForegroundSafely()
        log("Receiver started as \"$name\"")
    }

    /** Stops the receiver; the service stays, and its notification says the receiver stopped. */
    fun stopServer() {
        if (_serverState.value == ServerState.STOPPED) return
        _serverState.value = ServerState.STOPPED
        stopDlna("receiver stopped")
        _connectionCount.value = 0
        _mirroringActive.value = false
        _videoPlaybackActive.value = false
        dlnaSession.active = false
        castSessions.stopAirPlayOnMain()
        castSessions.stopDlnaOnMain()
        handler.removeCallbacks(networkRestartTask)
        stopAdvertising()
        releaseWakeLock()
        connectionLog.drainSummary(SystemClock.elapsedRealtime())?.let { log(it) }
        notifier.refreshNotification()
        log("Receiver stopped")
    }

    /** Restarts a running receiver under name; false when none was running, and nothing is started then. */
    fun restartServer(name: String): Boolean {
        if (_serverState.value != ServerState.RUNNING) return false
        log("Restarting the receiver")
        stopServer()
        startServer(name)
        return true
    }

    /**
     * Creates the native receiver under name with the PIN setting and advertises it over NSD (_raop._tcp and
     * _airplay._tcp); the services are registered again on a new network and, after a failure, with back-off.
     */
    fun startAdvertising(name: String) {
        val prefs = PreferenceStore.get(this)
        nativeHandle = NativeBridge.nativeCreate(name, airPlayDeviceId(), SettingStore.readFlag(prefs, SettingDefinitions.requirePin))
        discovery.port = prefs.getInt("server_port", 0).takeIf { it in 1..65535 } ?: AIRPLAY_PORT
        discovery.startDiscovery()
        discovery.registerServices()
        try {
            (applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
                .registerDefaultNetworkCallback(discovery.networkCallback)
            discovery.registered = true
        } catch (e: RuntimeException) {
            log("NSD network watch unavailable: $e")
        }
        dacpController = DacpController(this, handler, this::log)
        log("AirPlay advertised on port ${discovery.port}")
    }

    /** Unregisters both NSD services and releases the native receiver and the sender's remote control. */
    fun stopAdvertising() {
        discovery.unregisterNetwork()
        discovery.stopDiscovery()
        if (nativeHandle != 0L) NativeBridge.nativeDestroy(nativeHandle)
        nativeHandle = 0L
        dacpController?.clear()
        dacpController = null
    }

    /** Starts the DLNA renderer with the receiver (unless the dlna_enabled setting is off). */
    fun startDlna() {
        castReceiver.config.enabled.value = true
        if (dlnaWanted()) dlnaController.getPlayerState().startServer()
    }

    /** Ends a DLNA session and stops the renderer: its HTTP server and eventing at once, SSDP with byebye on a thread. */
    fun stopDlna(reason: String) {
        castReceiver.config.enabled.value = false
        dlnaController.stopPlayback(reason, null, 0L)
        dlnaController.getPlayerState().stopPlayback(reason)?.let { ssdp -> newServiceThread { ssdp.stop() }.start() }
    }

    /** DLNA runs while the receiver runs and the dlna_enabled setting is on. */
    fun dlnaWanted(): Boolean =
        _serverState.value == ServerState.RUNNING && PreferenceStore.get(this).getBoolean("dlna_enabled", true)

    /** The name the receiver runs (or would run) under: the DLNA friendly name. */
    fun receiverName(): String = serverName ?: storedServerName()

    /** AirPlay mirroring holds the screen. */
    fun airPlayHasScreen(): Boolean = _mirroringActive.value

    /** A DLNA play is about to start: the screen becomes DLNA's, no sender's next item is awaited. */
    fun beforeDlnaPlay() {
        handler.removeCallbacks(waitEnd)
        castReceiver.waitingForNext = false
        screenOwner.value = ReceiverKind.DLNA
    }

    /** A DLNA play started: video playback is on, a cast session starts and the notification follows. */
    fun onDlnaPlayStarted() {
        _videoPlaybackActive.value = true
        castSessions.setCasting(true)
        notifier.refreshNotification()
    }

    /** A DLNA cast ended: the screen is free again and the cast session ends. */
    fun onDlnaCastEnded() {
        if (screenOwner.value == ReceiverKind.DLNA) screenOwner.value = null
        _videoPlaybackActive.value = false
        castSessions.stopDlnaOnMain()
        handler.post(notificationTask)
    }

    /** The receiver waits (or stops waiting) for a sender's next item; a wait ends by itself after durationMs. */
    fun waitForNextItem(waiting: Boolean, durationMs: Long) {
        handler.removeCallbacks(waitEnd)
        castReceiver.waitingForNext = waiting
        if (waiting) handler.postDelayed(waitEnd, durationMs)
    }

    /** The receiver's AirPlay device id ("AA:BB:CC:DD:EE:FF"), made once (locally administered) and kept. */
    fun airPlayDeviceId(): String {
        val prefs = PreferenceStore.get(this)
        prefs.getString(DEVICE_ID_KEY, null)?.let { return it }
        val bytes = ByteArray(6).also { SecureRandom().nextBytes(it) }
        bytes[0] = ((bytes[0].toInt() and 0xFC) or 0x02).toByte()
        val id = bytes.joinToString(":") { "%02X".format(it) }
        prefs.edit().putString(DEVICE_ID_KEY, id).apply()
        return id
    }

    /** A sender connected or left; count is the number connected now. Log lines are coalesced to one a minute. */
    fun onClientCountChanged(count: Int, connected: Boolean) {
        _connectionCount.value = count
        airPlayConnections.value = count
        val decision = connectionLog.onClientEvent(SystemClock.elapsedRealtime(), count, connected)
        decision.message?.let { log(it) }
        decision.flushDelayMs?.let { handler.postDelayed(logFlushTask, it) }
    }

    /** The receiver's mirroring flag: a cast session starts or ends with it, and the notification follows. */
    fun onMirroringChanged(active: Boolean) {
        _mirroringActive.value = active
        if (active) handler.post { castSessions.setCasting(true) } else castSessions.stopAirPlayOnMain()
        notifier.refreshNotification()
    }

    /** The receiver name stored by the settings, else the app's name, as the screen shows it. */
    fun storedServerName(): String {
        val stored = PreferenceStore.get(this).getString("server_name", null)?.trim()?.take(63)
        return if (stored.isNullOrEmpty()) getString(R.string.app_name) else stored
    }

    override fun onAvailabilityChanged(isAvailable: Boolean) {
        // Network callbacks come on a binder thread; the state lives on the main thread.
        handler.post {
            val previous = networkAvailable
            networkAvailable = isAvailable
            if (previous == isAvailable) return@post
            log(if (isAvailable) "Network available" else "Network lost")
            // A network that comes back brings new addresses: a running receiver re-announces itself once it settled.
            if (isAvailable && previous != null && _serverState.value == ServerState.RUNNING) {
                handler.removeCallbacks(networkRestartTask)
                handler.postDelayed(networkRestartTask, NETWORK_SETTLE_MS)
            }
            handler.post(notificationTask)
        }
    }

    fun watchNetwork() {
        val connectivity = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = onAvailabilityChanged(true)

            override fun onLost(network: Network) = onAvailabilityChanged(false)
        }
        try {
            connectivity.registerDefaultNetworkCallback(callback)
            networkCallback = callback
        } catch (e: RuntimeException) {
            log("Network watch unavailable: $e")
        }
    }

    /** The wake lock is held in leases, renewed while the receiver runs, so a lost stop cannot hold it for ever. */
    fun acquireWakeLock() {
        wakeLock?.acquire(WAKE_LOCK_LEASE_MS)
        handler.removeCallbacks(leaseTask)
        handler.postDelayed(leaseTask, WAKE_LOCK_LEASE_MS - WAKE_LOCK_RENEW_MARGIN_MS)
    }

    fun releaseWakeLock() {
        handler.removeCallbacks(leaseTask)
        wakeLock?.takeIf { it.isHeld }?.release()
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    /** Logs from any thread, in order with the main thread's lines. */
    fun dispatchLog(message: String) {
        handler.post { log(message) }
    }

    companion object {
        const val TAG = "AirPlayService"
        const val ACTION_START_SERVER = "tv.airscreen.receiver.START_SERVER"
        const val WAKE_LOCK_LEASE_MS = 10 * 60 * 1000L
        const val WAKE_LOCK_RENEW_MARGIN_MS = 60 * 1000L
        const val NETWORK_SETTLE_MS = 2000L
        /** The AirPlay port advertised when the server_port setting holds none. */
        const val AIRPLAY_PORT = 7000
        const val DEVICE_ID_KEY = "airplay_device_id"

        /** The receiver switch: on starts the receiver under its name, off stops it. */
        @JvmStatic
        fun onSwitchChanged(service: AirPlayService, on: Boolean): Any {
            if (on) service.startServer(service.serverName ?: service.storedServerName()) else service.stopServer()
            return Unit
        }

        @JvmStatic
        fun onOptionChanged(service: AirPlayService, mirroring: Boolean): Any {
            service.onMirroringChanged(mirroring)
            return Unit
        }

        /** The end of a connection-log window: its summary line, if events were coalesced. */
        @JvmStatic
        fun runScheduledAction(service: AirPlayService) {
            service.connectionLog.drainSummary(SystemClock.elapsedRealtime())?.let { service.log(it) }
        }

        /** The wake lock lease is renewed while the receiver runs. */
        @JvmStatic
        fun runQueuedAction(service: AirPlayService) {
            if (service._serverState.value == ServerState.RUNNING) service.acquireWakeLock()
        }

        /** After a network change has settled, the running receiver restarts on the new network. */
        @JvmStatic
        fun runDeferredAction(service: AirPlayService) {
            if (service._serverState.value == ServerState.RUNNING && service.networkAvailable == true) {
                service.restartServer(service.serverName ?: service.storedServerName())
            }
        }

        /** The notification is brought up to date. */
        @JvmStatic
        fun runPendingAction(service: AirPlayService) {
            service.notifier.refreshNotification()
        }

        @JvmStatic
        fun receiverOf(service: AirPlayService): AirPlayReceiver = service.castReceiver

        @JvmStatic
        fun sessionOf(service: AirPlayService): AirPlaySession = service.castSession

        @JvmStatic
        fun playerOf(service: AirPlayService): PlayerScreen = service.playerScreen

        @JvmStatic
        fun monitorOf(service: AirPlayService): PlaybackMonitor = service.mediaMonitor

        @JvmStatic
        fun newServiceThread(runnable: Runnable): Thread = Thread(runnable, "airplay-service").apply { isDaemon = true }

        @JvmStatic
        fun getMediaSession(service: AirPlayService): ae2? = service.mediaSession

        @JvmStatic
        fun getPendingPin(service: AirPlayService): String? = service.pendingPin

        @JvmStatic
        fun getMirrorSourceName(service: AirPlayService): String? = service.mirrorSourceName

        /** The service's analytics client. */
        @JvmStatic
        fun Y(service: AirPlayService): UmengAnalytics = service.analytics
    }
}

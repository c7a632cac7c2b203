package io.github.torlabex.airplay.service

/*
 * The receiver's foreground service.
 * It owns the receiver's state flows, the foreground notification (AirPlayNotifier, id 1), the wake lock,
 * the network watch and the cast-session analytics; startServer/stopServer switch the receiver, AirPlay and the DLNA
 * renderer with it (dlnaController: SSDP, the UPnP HTTP server on the dlna_port setting and GENA eventing; DLNA plays
 * reach the player through DlnaPlayTask and airPlayVideoPlayer). Its log lines go to
 * the process's LogBuffer, and settings changes reach the running receiver through a PreferenceChangeListener (apply).
 *
 * Members by the part of the app that uses them (callers):
 * - AirPlay (AirPlaySessionController, MainActivity, ServiceStatusCollector): receiverOf, pairedDevices, fixedPin,
 *   mirrorDecoderUnavailable; pendingPin, mirrorSourceName and setRemote/clear of the DACP controller are fed by the
 *   native receiver's sender events, which no Java code carries.
 * - DLNA: dlnaAudioOnly, dlnaRejected; WakeLockHandle (its lease is an SsdpServer).
 * - player (RefInvoker, MainViewModel, ViewModelSyncCoroutine, VideoInfoCoroutine): launchOnceForSession,
 *   clearVideoSurface, clearVideoPlaybackSurface, videoPlaySeq, videoPlaybackAspect, videoPlaybackSize,
 *   videoPlaybackSurfaceKind, videoLocation, videoSession (ViewModelSyncCoroutine carries them into the view model while it
 *   is bound; nothing feeds the last two) (the player's media session, notification actions,
 *   progress and controls: the "player" block below).
 * - membership and update (MembershipManager, ViewModelAction, ActivityCallback, MainViewModelJob, MembershipWiringJob,
 *   CoroutineTaskLambda): forcedUpdate, forcedUpdateReleased, membershipRevoked, accountSignedOut, quotaLow,
 *   renameDeferred, _stopReceiverForForcedUpdate; updateRequired is set there. applyServerName and restartServer
 *   (MembershipWiringJob), membershipSession, and the MembershipManager (membershipActions; it feeds entitlementState,
 *   membershipReady, membershipDeviceId and updateState; updateActions hands out its update controller) are here.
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
import java.io.File
import java.security.SecureRandom
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
import unnamed.DlnaSettings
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
import unnamed.LogBuffer
import unnamed.PlaybackSession
import unnamed.PreferenceChangeListener
import unnamed.PreferenceStore
import unnamed.ServerState
import unnamed.ServiceActionRunnable
import unnamed.ServiceQuery
import unnamed.ServiceReference
import unnamed.ServiceStarter
import unnamed.SettingDefinitions
import unnamed.SettingStore
import unnamed.SettingsSink
import unnamed.SettingsSnapshot
import unnamed.StateValue
import unnamed.TrackInfo
import unnamed.UmengAnalytics
import unnamed.ae2
import unnamed.va

@AndroidEntryPoint
class AirPlayService : Service(), ConnectivityListener, SettingsSink {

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

    /** The name the receiver runs (or last ran) under, or the one applyServerName gave it for its next start. */
    var serverName: String? = null
    /** The PIN a sender asks to pair with (null while none); the overview follows it as state. */
    val pendingPinState = MutableStateFlow<String?>(null)
    var pendingPin: String?
        get() = pendingPinState.value
        set(value) { pendingPinState.value = value }
    var mirrorSourceName: String? = null
    var mediaSession: ae2? = null
    var updateRequired = false
    /** The main activity's PIN callback while it is bound (MainCallbacks kind 10); the activity clears its own. */
    var pinCallback: unnamed.OneArgFunction? = null
    /** The self-update controller, once the membership manager's initialization has made it. */
    fun updateActions(): unnamed.UpdateController? = membershipManager?.controller
    val dlnaSession = PlaybackSession()

    /** The cast item the player screen follows, its session, the receiver's cast state, the screen and the player. */
    val castTransport = TransportHolder()
    val castSession = AirPlaySession(castTransport)
    val castReceiver = AirPlayReceiver(castTransport, castSession)
    val playerScreen = PlayerScreen()
    /** The receiver (ReceiverKind) whose media is on the screen, or null. */
    val screenOwner = MutableValueFlow(null)
    /** AirPlay senders connected, as the DLNA playback policy reads it. */
    val airPlayConnections = MutableValueFlow(0)
    /** The URL a DLNA play is playing (null when none). */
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
    /** The AirPlay port and PIN setting the advertised receiver was made with; null while none is advertised. */
    var runningPort: Int? = null
    var runningRequirePin: Boolean? = null
    /** The dlna_port setting the running DLNA renderer was started with; null while it is not started. */
    var runningDlnaPort: Int? = null
    /** Rereads all settings on every change and applies them to the running receiver (SharedPreferences keeps it weakly). */
    lateinit var settingsListener: PreferenceChangeListener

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
            screenOwner, airPlayConnections, _videoPlaySeq, MutableValueFlow(null), dlnaUrl, MutableValueFlow(null),
            MutableValueFlow(null), ServiceHolder(this, 0), ServiceHolder(this, 2), DelayedAction(this, 0),
            ServiceHolder(this, 3), AtomicBoolean(false), StateHolder(), ThreadPoolHolder(),
            Executors.newSingleThreadExecutor { runnable -> newServiceThread(runnable) }, ServiceHolder(this, 4),
            UpnpDeviceHandler(this, 6),
        )
        val power = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "AirPlay:receiver").apply { setReferenceCounted(false) }
        watchNetwork()
        val prefs = PreferenceStore.get(this)
        settingsListener = PreferenceChangeListener(this, prefs)
        prefs.registerOnSharedPreferenceChangeListener(settingsListener)
        startMembership(prefs)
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
        PreferenceStore.get(this).unregisterOnSharedPreferenceChangeListener(settingsListener)
        stopMembership()
        stopServer()
        networkCallback?.let { callback ->
            runCatching { (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(callback) }
        }
        networkCallback = null
        handler.removeCallbacksAndMessages(null)
        releaseMediaRuntime()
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
        airPlayConnections.value = 0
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
        val requirePin = SettingStore.readFlag(prefs, SettingDefinitions.requirePin)
        nativeHandle = NativeBridge.nativeCreate(name, airPlayDeviceId(), requirePin)
        discovery.port = airPlayPort(prefs.getInt("server_port", 0))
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
        runningPort = discovery.port
        runningRequirePin = requirePin
        log("AirPlay advertised on port ${discovery.port}")
    }

    /** Unregisters both NSD services and releases the native receiver and the sender's remote control. */
    fun stopAdvertising() {
        runningPort = null
        runningRequirePin = null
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
        if (!dlnaWanted()) return
        runningDlnaPort = DlnaSettings.load(PreferenceStore.get(this))
        dlnaController.getPlayerState().startServer()
    }

    /** Ends a DLNA session and stops the renderer: its HTTP server and eventing at once, SSDP with byebye on a thread. */
    fun stopDlna(reason: String) {
        runningDlnaPort = null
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

    /** A DLNA play is about to start: the player reports to the screens, the screen becomes DLNA's, no sender's next item is awaited. */
    fun beforeDlnaPlay() {
        ensureVideoPlayerWired()
        handler.removeCallbacks(waitEnd)
        castReceiver.waitingForNext = false
        screenOwner.value = ReceiverKind.DLNA
    }

    /**
     * A DLNA play started: video playback is on, the media session is active, a cast session starts, the notification
     * follows and the app's screen comes up for the new video session.
     */
    fun onDlnaPlayStarted() {
        _videoPlaybackActive.value = true
        media.setSessionActive(true)
        castSessions.setCasting(true)
        notifier.refreshNotification()
        launchOnceForSession()
    }

    /** A DLNA cast ended: the screen is free again, the media session says stopped and the cast session ends. */
    fun onDlnaCastEnded() {
        if (screenOwner.value == ReceiverKind.DLNA) screenOwner.value = null
        _videoPlaybackActive.value = false
        handler.post(videoStoppedTask)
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

    /** Whether this mirroring session's "back" hint was claimed (CoroutineTaskLambda kind 4); a new session resets it. */
    @Volatile var mirrorBackHintClaimed = false

    /** The first claim in a mirroring session gets the hint; later claims, and claims while not mirroring, do not. */
    @Synchronized
    fun claimMirrorBackHintSession(): Boolean {
        if (!_mirroringActive.value || mirrorBackHintClaimed) return false
        mirrorBackHintClaimed = true
        return true
    }

    /** The receiver's mirroring flag: a cast session starts or ends with it, and the notification follows. */
    fun onMirroringChanged(active: Boolean) {
        if (active && !_mirroringActive.value) mirrorBackHintClaimed = false
        _mirroringActive.value = active
        if (active) handler.post { castSessions.setCasting(true) } else castSessions.stopAirPlayOnMain()
        notifier.refreshNotification()
    }

    /** What the debug panel shows while advanced debugging is on (DebugInfoPoller reads it every second), label to value. */
    fun collectDebugInfo(): Map<String, String> = linkedMapOf(
        "server" to _serverState.value.toString(),
        "name" to serverName.toString(),
        "port" to runningPort.toString(),
        "pin" to runningRequirePin.toString(),
        "native handle" to nativeHandle.toString(),
        "network" to networkAvailable.toString(),
        "mirroring" to mirroringActive.value.toString(),
        "mirror source" to mirrorSourceName.toString(),
        "video" to videoPlaybackActive.value.toString(),
        "resolution" to videoResolution.value,
    )

    /** The receiver name stored by the settings, else the app's name, as the screen shows it. */
    fun storedServerName(): String = serverNameOf(PreferenceStore.get(this).getString("server_name", null))

    fun serverNameOf(stored: String?): String {
        val name = stored?.trim()?.take(63)
        return if (name.isNullOrEmpty()) getString(R.string.app_name) else name
    }

    /**
     * A new receiver name: the next start uses it, and a running receiver is advertised again under it (the native
     * receiver and both NSD services are made anew with the name).
     */
    fun applyServerName(name: String) {
        val previous = serverName
        serverName = name
        if (_serverState.value != ServerState.RUNNING || name == previous) return
        stopAdvertising()
        startAdvertising(name)
        notifier.refreshNotification()
        log("Receiver renamed to \"$name\"")
    }

    /**
     * Settings changed (all of them reread): a running receiver takes a new name by advertising again, and a new
     * AirPlay port or PIN setting by restarting, since the native receiver is made with them; a new DLNA port moves
     * the DLNA renderer (its HTTP server is bound to it at start), and the dlna_enabled setting starts or stops it.
     */
    override fun apply(snapshot: SettingsSnapshot) {
        val name = serverNameOf(snapshot.values["server_name"] as? String)
        if (_serverState.value != ServerState.RUNNING) {
            if (serverName != null) serverName = name
            return
        }
        // A write made while the receiver is being set up (its first device id) changes nothing that the set-up did not read.
        val runningPort = runningPort ?: return
        val port = airPlayPort(snapshot.values["server_port"] as? Int ?: 0)
        val requirePin = snapshot.values[SettingDefinitions.requirePin.key] as? Boolean ?: SettingDefinitions.requirePin.defaultValue
        if (port != runningPort || requirePin != runningRequirePin) {
            log("Receiver settings changed (port $port, PIN ${if (requirePin) "on" else "off"})")
            restartServer(name)
        } else {
            applyServerName(name)
            val dlnaPort = runningDlnaPort
            val dlnaOn = dlnaWanted()
            if (dlnaPort != null && (!dlnaOn || dlnaPort != DlnaSettings.load(PreferenceStore.get(this)))) {
                stopDlna("DLNA settings changed")
                startDlna()
            } else if (dlnaPort == null && dlnaOn) {
                startDlna()
            }
        }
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

    // The player: the cast media player, the media session and the notification's transport actions.

    /** The player for cast media; the DLNA renderer and the AirPlay receiver hand it their URLs. */
    val airPlayVideoPlayer: unnamed.PlaybackMonitor by lazy {
        unnamed.PlaybackMonitor(this, handler, unnamed.OneArgFunction { line -> log(line as String); Unit })
    }
    var videoPlayerWired = false
    val _videoPlaybackInfo = MutableStateFlow(unnamed.VideoPlaybackInfo())
    val videoPlaybackInfo: StateFlow<unnamed.VideoPlaybackInfo> = _videoPlaybackInfo.asStateFlow()

    /** The AirPlay audio session's position, metadata and session state. */
    val media: unnamed.MediaSessionController by lazy {
        unnamed.MediaSessionController(
            this, handler, ServiceReference(this), ServiceReference(this), ServiceReference(this), ServiceReference(this),
            trackInfo, videoTitle, ServiceReference(this), ServiceReference(this),
            unnamed.ZeroArgFunction { ensureMediaRuntime(); Unit },
        )
    }
    val status = CastModes(CastModes.Mode(audioOnly), CastModes.Mode(videoPlaybackActive), CastModes.Mode(mirroringActive))
    var transportActionReceiver: android.content.BroadcastReceiver? = null

    /** The cast modes as the media session reads them. */
    class CastModes(@JvmField val audio: Mode, @JvmField val video: Mode, @JvmField val mirror: Mode) {
        class Mode(@JvmField val state: StateFlow<Boolean>)
    }

    /** Wires the player's reports to the service once: progress, size, end and failure. */
    fun ensureVideoPlayerWired() {
        if (videoPlayerWired) return
        videoPlayerWired = true
        ensureMediaRuntime()
        val player = airPlayVideoPlayer
        player.onStateChanged = unnamed.OneArgFunction { update -> onVideoProgress(update as unnamed.PlaybackUpdate); Unit }
        player.ui = { width: Any?, height: Any?, aspect: Any? -> onVideoSizeChanged(this, width as Int, height as Int, aspect as Float) }
        player.errorCallback = unnamed.OneArgFunction { name -> log("Video playback failed: $name"); Unit }
        player.onEnded = unnamed.TwoArgFunction { generation, completed ->
            if (completed == true) {
                _videoPlaybackInfo.value = _videoPlaybackInfo.value.copy(playing = false, completed = true)
            } else {
                // A DLNA item that failed ends its play generation, so the renderer answers STOPPED.
                if (screenOwner.value == ReceiverKind.DLNA) dlnaController.stopPlayback("DLNA playback failed", generation as Long, 0L)
                stopVideoPlayback()
            }
            Unit
        }
    }

    /** A progress report: the screens' playback info and, for video, the media session's state. */
    fun onVideoProgress(update: unnamed.PlaybackUpdate) {
        val state = airPlayVideoPlayer.bridge?.state ?: 1
        _videoPlaybackInfo.value = _videoPlaybackInfo.value.copy(
            positionMs = (update.positionSec * 1000f).toLong(),
            durationMs = (update.durationSec * 1000f).toLong(),
            speed = update.speed,
            buffering = state == 2,
            completed = state == 4,
            playing = update.playing,
        )
        if (_videoPlaybackActive.value) media.updatePosition(update.positionSec, if (update.playing) update.speed else 0f)
    }

    /**
     * Makes the media session once: its transport controls and the notification's PREV/PLAY_PAUSE/NEXT actions
     * act on the player (video) or the sender (AirPlay audio).
     */
    fun ensureMediaRuntime() {
        if (mediaSession != null) return
        val session = ae2(unnamed.AirPlayMediaSession(this))
        val controls = unnamed.AirPlayPlaybackControls(this)
        session.setCallback(controls, handler)
        mediaSession = session
        val receiver = object : android.content.BroadcastReceiver() {
            override fun onReceive(context: android.content.Context, intent: Intent) {
                when (intent.action) {
                    ACTION_PREV -> controls.skipToPrevious()
                    ACTION_NEXT -> controls.skipToNext()
                    ACTION_PLAY_PAUSE -> if (_videoPlaybackActive.value) {
                        ensureVideoPlayerWired()
                        airPlayVideoPlayer.setPlaying(!_videoPlaybackInfo.value.playing)
                    } else {
                        media.togglePlayPause()
                    }
                }
            }
        }
        val filter = android.content.IntentFilter().apply {
            addAction(ACTION_PREV)
            addAction(ACTION_PLAY_PAUSE)
            addAction(ACTION_NEXT)
        }
        registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
        transportActionReceiver = receiver
        notifier.refreshNotification()
    }

    /** The video session (videoPlaySeq) the app's screen was last brought up for by launchOnceForSession. */
    var launchedForSession = -1L

    /** Brings the app's screen (MainActivity, where the player shows) to the front once per video session. */
    fun launchOnceForSession() {
        val session = videoPlaySeq.value
        if (launchedForSession == session) return
        launchedForSession = session
        log("Opening the player for video session $session")
        startActivity(
            Intent(this, io.github.torlabex.airplay.MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
        )
    }

    /** A forced update is required: the receiver stops (the service stays) until the app is updated. */
    fun _stopReceiverForForcedUpdate() {
        log("Forced update required: stopping the receiver")
        stopServer()
    }

    fun releaseMediaRuntime() {
        transportActionReceiver?.let { runCatching { unregisterReceiver(it) } }
        transportActionReceiver = null
        airPlayVideoPlayer.releasePlayer(true)
        mediaSession?.release()
        mediaSession = null
    }

    fun setVideoPlaying(playing: Boolean) {
        ensureVideoPlayerWired()
        airPlayVideoPlayer.setPlaying(playing)
    }

    fun seekVideoBy(offsetMs: Long) {
        ensureVideoPlayerWired()
        airPlayVideoPlayer.seekBy(offsetMs)
    }

    fun setVideoSpeed(speed: Float) {
        ensureVideoPlayerWired()
        airPlayVideoPlayer.setSpeed(speed)
    }

    /** Stops the player and leaves video mode; the media session says stopped. */
    fun stopVideoPlayback() {
        airPlayVideoPlayer.setMonitoring(false)
        _videoPlaybackActive.value = false
        _videoPlaybackInfo.value = unnamed.VideoPlaybackInfo()
        videoStoppedTask.run()
        notifier.refreshNotification()
    }

    /** The media session's state after a cast video stopped; its position reports start over with the next video. */
    val videoStoppedTask = Runnable {
        media.playbackRate = -1f
        mediaSession?.setPlaybackState(
            android.support.v4.media.session.PlaybackStateCompat(1, 0L, 0L, 0f, 847L, 0, null, SystemClock.elapsedRealtime(), null, -1L, null),
        )
    }

    /** The surface the mirrored video is drawn on; the player draws on it. */
    fun setVideoSurface(surface: android.view.Surface) {
        airPlayVideoPlayer.setSurface(surface)
    }

    /** A surface that is going away: the player lets go of it if it still draws on it. */
    fun clearVideoSurface(surface: android.view.Surface) {
        if (airPlayVideoPlayer.surface === surface) airPlayVideoPlayer.setSurface(null)
    }

    /** The surface the cast video's player draws on. */
    fun setVideoPlaybackSurface(surface: android.view.Surface) {
        airPlayVideoPlayer.setSurface(surface)
    }

    fun clearVideoPlaybackSurface(surface: android.view.Surface) {
        if (airPlayVideoPlayer.surface === surface) airPlayVideoPlayer.setSurface(null)
    }

    // The activity and view model: which UIs show, and the signed-in membership session they read.

    /** The UIs (view models) showing now; the UI counts as visible while any is. */
    val visibleUis = LinkedHashSet<unnamed.UiStateOwner>()
    val _uiVisible = MutableStateFlow(false)
    val uiVisible: StateFlow<Boolean> = _uiVisible.asStateFlow()

    fun setUiVisible(owner: unnamed.UiStateOwner, visible: Boolean) {
        if (visible) visibleUis.add(owner) else visibleUis.remove(owner)
        _uiVisible.value = visibleUis.isNotEmpty()
    }

    // Status flows the view model collects (ServiceStatusCollector, one per step). Those fed only by the native
    // receiver's events hold their initial value.
    val _mirrorDecoderUnavailable = MutableStateFlow(false)
    val mirrorDecoderUnavailable: StateFlow<Boolean> = _mirrorDecoderUnavailable.asStateFlow()
    val _renameDeferred = MutableStateFlow(false)
    val renameDeferred: StateFlow<Boolean> = _renameDeferred.asStateFlow()
    val _entitlementState = MutableStateFlow(unnamed.MembershipState.DEFAULT)
    val entitlementState: StateFlow<unnamed.MembershipState> = _entitlementState.asStateFlow()
    val _membershipReady = MutableStateFlow(false)
    val membershipReady: StateFlow<Boolean> = _membershipReady.asStateFlow()
    val _membershipDeviceId = MutableStateFlow<String?>(null)
    val membershipDeviceId: StateFlow<String?> = _membershipDeviceId.asStateFlow()
    val _updateState = MutableStateFlow<Any?>(null)
    val updateState: StateFlow<Any?> = _updateState.asStateFlow()
    val _forcedUpdate = MutableStateFlow(false)
    val forcedUpdate: StateFlow<Boolean> = _forcedUpdate.asStateFlow()
    val _pairedDevices = MutableStateFlow<List<Any>>(emptyList())
    val pairedDevices: StateFlow<List<Any>> = _pairedDevices.asStateFlow()
    /** Bumped each time a video starts (DlnaPlayTask counts each DLNA play on it), so the view model starts a new playback session for it. */
    val _videoPlaySeq = MutableValueFlow(0L)
    @Suppress("UNCHECKED_CAST")
    val videoPlaySeq: StateFlow<Long> = _videoPlaySeq as StateFlow<Long>
    val _dlnaAudioOnly = MutableStateFlow(false)
    val dlnaAudioOnly: StateFlow<Boolean> = _dlnaAudioOnly.asStateFlow()
    val _videoPlaybackAspect = MutableStateFlow(1.7777778f)
    val videoPlaybackAspect: StateFlow<Float> = _videoPlaybackAspect.asStateFlow()
    val _videoPlaybackSize = MutableStateFlow<Any?>(null)
    val videoPlaybackSize: StateFlow<Any?> = _videoPlaybackSize.asStateFlow()
    val _videoPlaybackSurfaceKind = MutableStateFlow(unnamed.RenderSurfaceType.TEXTURE)
    val videoPlaybackSurfaceKind: StateFlow<unnamed.RenderSurfaceType> = _videoPlaybackSurfaceKind.asStateFlow()
    /** The player's last error message (null while none); the view model keeps it and reports each one as an error event. */
    val _videoLocation = MutableStateFlow<String?>(null)
    val videoLocation: StateFlow<String?> = _videoLocation.asStateFlow()
    /** The cast session's connection info for the screen (null while none). */
    val _videoSession = MutableStateFlow<unnamed.ConnectionInfo?>(null)
    val videoSession: StateFlow<unnamed.ConnectionInfo?> = _videoSession.asStateFlow()
    val _fixedPin = MutableStateFlow<String?>(null)
    val fixedPin: StateFlow<String?> = _fixedPin.asStateFlow()
    val _dlnaRejected = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val dlnaRejected: kotlinx.coroutines.flow.SharedFlow<Unit> = _dlnaRejected
    val _membershipRevoked = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val membershipRevoked: kotlinx.coroutines.flow.SharedFlow<Unit> = _membershipRevoked
    val _accountSignedOut = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val accountSignedOut: kotlinx.coroutines.flow.SharedFlow<Unit> = _accountSignedOut
    val _forcedUpdateReleased = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val forcedUpdateReleased: kotlinx.coroutines.flow.SharedFlow<Unit> = _forcedUpdateReleased
    val _quotaLow = MutableStateFlow(false)
    val quotaLow: StateFlow<Boolean> = _quotaLow.asStateFlow()

    /** A signed-in membership session: the account, its token, the billing client it calls and when it expires. */
    class MembershipSession(
        @JvmField val accountId: Long,
        @JvmField val token: String,
        @JvmField val client: unnamed.BillingApiClient,
        @JvmField val expiry: Long,
    )

    /**
     * The session from the membership manager, once membership is initialized and the device has credentials: the device
     * id and secret (the account and token that the purchase and sign-in calls take, as SessionFactory does), the manager's
     * billing client and the certificate's expiry (0 when it names none); null while membership is off.
     */
    fun membershipSession(): MembershipSession? {
        val manager = membershipManager ?: return null
        val membership = manager.membership ?: return null
        val client = manager.apiClient ?: return null
        val credentials = membership.installation
        if (!credentials.isRegistered()) return null
        return MembershipSession(credentials.deviceId(), credentials.secret(), client, membership.state.value.expiresAt ?: 0L)
    }

    // Membership and update: MembershipManager runs them in the service's scope; its state feeds the flows above.

    /** Cancelled when the service is destroyed, which stops every membership and update coroutine. */
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    var membershipManager: unnamed.MembershipManager? = null

    /** The membership manager's entitlement manager, once membership is initialized; null while membership is off. */
    fun membershipActions(): unnamed.EntitlementSource? = membershipManager?.membership

    /**
     * Makes the membership manager over the receiver's cast state (usage counts while the receiver runs and something is
     * cast; an update waits while a sender is connected or something plays) and initializes it off the main thread.
     */
    fun startMembership(prefs: android.content.SharedPreferences) {
        val manager = unnamed.MembershipManager(
            this, serviceScope, handler, prefs, null, connectionCount, audioOnly, mirroringActive, videoPlaybackActive,
            videoPlaybackInfo, dlnaAudioOnly, serverState, { region -> log("Membership view region: $region") }, this::log,
        )
        membershipManager = manager
        serviceScope.launch { manager.membershipInfo.collect { _entitlementState.value = it } }
        serviceScope.launch { manager.updateState.collect { _updateState.value = it } }
        serviceScope.launch(Dispatchers.IO) {
            manager.initializeSafely()
            val membership = manager.membership ?: return@launch
            _membershipReady.value = true
            membership.deviceId.collect { _membershipDeviceId.value = it?.toString() }
        }
    }

    fun stopMembership() {
        val manager = membershipManager ?: return
        manager.destroy()
        serviceScope.cancel()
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

    /** A line goes to the Android log and to the process's LogBuffer, which the logs panel and the export read. */
    fun log(message: String) {
        Log.i(TAG, message)
        logBuffer(this).appendLine(System.currentTimeMillis(), message)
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

        /** The server_port setting when it holds a port, else [AIRPLAY_PORT]. */
        @JvmStatic
        fun airPlayPort(setting: Int): Int = setting.takeIf { it in 1..65535 } ?: AIRPLAY_PORT
        /** The log history that LogBuffer keeps across starts, in the app's files. */
        const val LOG_FILE = "airplay_log.txt"

        /** The process's LogBuffer (LogBuffer.instance), made on first use over [LOG_FILE]. */
        @JvmStatic
        fun logBuffer(context: android.content.Context): LogBuffer =
            LogBuffer.instance ?: synchronized(LogBuffer) {
                LogBuffer.instance ?: LogBuffer(File(context.filesDir, LOG_FILE), CoroutineScope(SupervisorJob() + Dispatchers.IO))
                    .also { LogBuffer.instance = it }
            }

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
        fun monitorOf(service: AirPlayService): PlaybackMonitor = service.airPlayVideoPlayer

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

        const val ACTION_PREV = "tv.airscreen.receiver.PREV"
        const val ACTION_PLAY_PAUSE = "tv.airscreen.receiver.PLAY_PAUSE"
        const val ACTION_NEXT = "tv.airscreen.receiver.NEXT"

        @JvmStatic
        fun getStatus(service: AirPlayService): CastModes = service.status

        /** The AirPlay sender's name, as the mirroring title shows it. */
        @JvmStatic
        fun getSourceName(service: AirPlayService): String? = service.mirrorSourceName

        @JvmStatic
        fun getNotifier(service: AirPlayService): AirPlayNotifier = service.notifier

        @JvmStatic
        fun getDacpController(service: AirPlayService): DacpController? = service.dacpController

        /** The video's shown size: the screens show it as the resolution. */
        @JvmStatic
        fun onVideoSizeChanged(service: AirPlayService, width: Int, height: Int, aspect: Float): Any {
            service._videoResolution.value = "${width}x$height"
            service._videoPlaybackAspect.value = aspect
            return Unit
        }
    }
}

/*
 * Holds the receiver screen's state for the UI and the bound AirPlayService: server status,
 * settings loaded from the default shared preferences, the current video session's playback state,
 * membership wiring, logs and update status. Most state sits in a mutable holder with a read-only
 * view beside it, and the screens read only the views. User actions write local state first and
 * then forward to the service, and service reports come back through applyPlaybackInfo, which uses
 * the timestamps of local changes to skip stale values. Property initialisers run top to bottom,
 * so anything read during construction must be declared above its first use.
 */
package io.github.torlabex.airplay.viewmodel

import android.app.Application
import android.content.SharedPreferences
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.Surface
import androidx.lifecycle.AndroidViewModel
import com.xingyuan.xingmucast.R
import io.github.torlabex.airplay.service.AirPlayService
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.map
import unnamed.CombinedFlow
import unnamed.ControllerHolder
import unnamed.ComposerUtils
import unnamed.ContentColor
import unnamed.CreateOrderReference
import unnamed.Delays
import unnamed.DisplayName
import unnamed.DispatcherPool
import unnamed.DownloadInfo
import unnamed.Environment
import unnamed.Idle
import unnamed.IntSpan
import unnamed.LaunchHelper
import unnamed.LazyValue
import unnamed.ListProductsCaller
import unnamed.LoadingState
import unnamed.LogClearTask
import unnamed.LogSnapshot
import unnamed.MathUtil
import unnamed.MathUtils
import unnamed.MediaPhase
import unnamed.MembershipController
import unnamed.MembershipControllers
import unnamed.MembershipState
import unnamed.MembershipWiringJob
import unnamed.NicknameCombiner
import unnamed.OrderPoller
import unnamed.OverlayUtils
import unnamed.PaymentState
import unnamed.PendingSlot
import unnamed.PreferenceState
import unnamed.PrefsSnapshot
import unnamed.PurchaseStatus
import unnamed.RenderSurfaceType
import unnamed.Scopes
import unnamed.ServerState
import unnamed.MembershipSessionConfig
import unnamed.SettingDefinitions
import unnamed.MultiTypeHolder
import unnamed.MutableValueFlow
import unnamed.SettingsOwner
import unnamed.SharedEvents
import unnamed.SharingModes
import unnamed.SyncingState
import unnamed.StringUtils
import unnamed.TrackInfo
import unnamed.UiRegistry
import unnamed.UiStateOwner
import unnamed.UmengAnalytics
import unnamed.UpdateStatusBusy
import unnamed.UpdateStatusIdle
import unnamed.VideoPlaybackInfo
import unnamed.ViewModelCallback
import unnamed.ViewModelTask

/**
 * Extends AndroidViewModel so that getApplication gives loadServerName its string resources.
 */
class MainViewModel(
    app: Application,
    val analytics: UmengAnalytics,
) : AndroidViewModel(app), SettingsOwner, UiStateOwner {
    /**
     * Values come from SystemClock.elapsedRealtime and are set by setPlaying and setPlaybackSpeed.
     * At 0, applyPlaybackInfo's difference is the full uptime, which is well past 700 ms, so
     * reports apply at once.
     */
    var lastPlayStateChangeMs = 0L
    var lastSpeedChangeMs = 0L
    /**
     * Surfaces handed to the service; detachService tells the service to clear them before the
     * binding is dropped.
     */
    var videoSurface: Surface? = null
    var playbackSurface: Surface? = null
    /**
     * Cancelled by startVideoSession so that a seek from the previous session cannot clear the new
     * session's seek target.
     */
    var seekJob: Job? = null
    var videoSurfaceReady = false
    /**
     * startVideoSession resets state only when the id differs from this one, so a session reported
     * with id 0 never triggers a reset.
     */
    var videoSessionId = 0L
    var playbackSurfaceReady = false
    var pipVisible = false
    var mirrorPair: Pair<*, *>? = null
    var videoPair: Pair<*, *>? = null
    var audioPair: Pair<*, *>? = null
    /**
     * Null while unbound. Every call through it uses ?., so the forwarding methods do nothing
     * while no service is bound.
     */
    var service: AirPlayService? = null
    var serviceJob: Job? = null
    /**
     * The current refresh job and whether it was started as forced; refreshMembership reads both
     * before replacing the job.
     */
    var membershipJob: Job? = null
    var forcedRefresh = false

    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * getInt takes the default first and the key second, while getBoolean and getStringOr take the
     * key first; swapping them compiles but reads the wrong value.
     */
    val settings = MultiTypeHolder(PrefsSnapshot.copy(prefs.all), 27.toByte())

    val mutableServerState = OverlayUtils.mutable(ServerState.STOPPED)
    val serverState = OverlayUtils.readOnly(mutableServerState)
    val mutableConnectionCount = OverlayUtils.mutable(0)
    val connectionCount = OverlayUtils.readOnly(mutableConnectionCount)
    val mutableConnectedClient = OverlayUtils.mutable<Any?>(null)
    val connectedClient = OverlayUtils.readOnly(mutableConnectedClient)
    val mutableSessionCount = OverlayUtils.mutable(0)
    val sessionCount = OverlayUtils.readOnly(mutableSessionCount)
    /**
     * With DROP_OLDEST, a full buffer discards the oldest undelivered event instead of suspending
     * the emitter, so a slow collector can miss commands.
     */
    val commandEvents = MathUtil.newSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)
    val commandFlow = SharedEvents(commandEvents)

    val mutableStatusText = OverlayUtils.mutable("")
    val statusText = OverlayUtils.readOnly(mutableStatusText)
    /**
     * Calls loadServerName during construction, which reads settings and prefs; both must stay
     * declared above this line.
     */
    val mutableServerName = OverlayUtils.mutable(loadServerName())
    val serverName = OverlayUtils.readOnly(mutableServerName)
    val mutableServerEnabled = OverlayUtils.mutable(false)
    val serverEnabled = OverlayUtils.readOnly(mutableServerEnabled)

    init {
        OverlayUtils.mutable(settings.getInt(0, "server_port"))
    }

    val portSetting = PreferenceState(this, SettingDefinitions.portOption)
    val portFlow = portSetting.flow
    val dlnaPortSetting = PreferenceState(this, SettingDefinitions.dlnaPortOption)
    val dlnaPortFlow = dlnaPortSetting.flow

    val autoStart = OverlayUtils.readOnly(
        OverlayUtils.mutable(
            settings.getBoolean(SettingDefinitions.autoStart.key, SettingDefinitions.autoStart.defaultValue)
        )
    )

    // Boot start and app-launch start as they follow the preferences (BootReceiver reads the first; the settings
    // page's start-mode row reads them as z and x: boot start wins, then app launch, else manual).
    val bootAutoStartSetting = PreferenceState(this, SettingDefinitions.bootAutoStart)
    @JvmField val z = bootAutoStartSetting.flow
    val autoStartSetting = PreferenceState(this, SettingDefinitions.autoStart)
    @JvmField val x = autoStartSetting.flow

    init {
        OverlayUtils.mutable(
            settings.getBoolean(SettingDefinitions.audioEnabled.key, SettingDefinitions.audioEnabled.defaultValue)
        )
        OverlayUtils.mutable(
            settings.getBoolean(SettingDefinitions.videoEnabled.key, SettingDefinitions.videoEnabled.defaultValue)
        )
        OverlayUtils.mutable(
            settings.getBoolean(SettingDefinitions.mirrorEnabled.key, SettingDefinitions.mirrorEnabled.defaultValue)
        )
        OverlayUtils.mutable(
            settings.getBoolean(SettingDefinitions.requirePin.key, SettingDefinitions.requirePin.defaultValue)
        )
        OverlayUtils.mutable(
            settings.getBoolean(SettingDefinitions.lowLatency.key, SettingDefinitions.lowLatency.defaultValue)
        )
        OverlayUtils.mutable(
            settings.getBoolean(SettingDefinitions.syncEnabled.key, SettingDefinitions.syncEnabled.defaultValue)
        )
        OverlayUtils.mutable(
            settings.getBoolean(SettingDefinitions.keepScreenOn.key, SettingDefinitions.keepScreenOn.defaultValue)
        )
    }

    val hardwareDecodingSetting = PreferenceState(this, SettingDefinitions.hardwareDecoding)
    val hardwareDecoding = hardwareDecodingSetting.flow

    init {
        OverlayUtils.mutable(settings.getStringOr("resolution", "auto"))
    }

    val showFps = OverlayUtils.readOnly(
        OverlayUtils.mutable(
            settings.getBoolean(SettingDefinitions.showFps.key, SettingDefinitions.showFps.defaultValue)
        )
    )
    /**
     * Defaults to 30 when max_fps is absent.
     */
    val mutableMaxFps = OverlayUtils.mutable(settings.getInt(30, "max_fps"))
    val maxFps = OverlayUtils.readOnly(mutableMaxFps)

    init {
        OverlayUtils.mutable(
            settings.getBoolean(SettingDefinitions.allowFrameDrop.key, SettingDefinitions.allowFrameDrop.defaultValue)
        )
    }

    val fullscreenSetting = PreferenceState(this, SettingDefinitions.fullscreen)
    /** The audio auto-buffer switch (SwitchFunction kind 19 updates it by this name; audio_latency_ms is the fixed latency). */
    @JvmField val audioLatencySetting = PreferenceState(this, SettingDefinitions.audioAutoBuffer)
    val fullscreen = fullscreenSetting.flow

    init {
        OverlayUtils.mutable(settings.getInt(-1, "audio_latency_ms"))
    }

    /**
     * Defaults to "fit" when nothing is stored.
     */
    val mutableMirrorScaleMode = OverlayUtils.mutable(settings.getStringOr("mirror_scale_mode", "fit"))
    val mirrorScaleMode = OverlayUtils.readOnly(mutableMirrorScaleMode)
    val rotateVideo = OverlayUtils.readOnly(
        OverlayUtils.mutable(
            settings.getBoolean(SettingDefinitions.rotateVideo.key, SettingDefinitions.rotateVideo.defaultValue)
        )
    )

    init {
        OverlayUtils.mutable(settings.getBoolean("dlna_enabled", true))
        OverlayUtils.mutable(
            settings.getBoolean(SettingDefinitions.dlnaVideo.key, SettingDefinitions.dlnaVideo.defaultValue)
        )
    }

    val dlnaAudioSetting = PreferenceState(this, SettingDefinitions.dlnaAudio)
    val dlnaAudio = dlnaAudioSetting.flow

    // A stored nickname is reused; otherwise a random four-digit one is generated and saved.
    private val mutableUserNickname = OverlayUtils.mutable(run {
        // The nickname is read from the raw preference map and trimmed. If the value is absent, or
        // empty after trimming, a new one is generated.
        val stored = (settings.value as Map<*, *>)["user_nickname"] as? String
        var nickname = if (stored != null) StringUtils.trim(stored).toString() else null
        if (nickname == null || nickname.length == 0) {
            // %04d pads to four digits, and the value is written back at once so the same nickname
            // is reused on the next launch.
            nickname = String.format("%04d", MathUtils.randomIn(IntSpan(1000, 9999, 1)))
            prefs.edit().putString("user_nickname", nickname).apply()
        }
        nickname
    })

    val mutableWechatNickname = OverlayUtils.mutable(settings.getStringOr("wechat_nickname", ""))
    val mutableWechatAvatarUrl = OverlayUtils.mutable(settings.getStringOr("wechat_avatar_url", ""))

    // Shows the WeChat nickname when one is set, else the local nickname.
    val profile = OverlayUtils.stateIn(
        CombinedFlow(mutableWechatNickname, mutableUserNickname, NicknameCombiner(3, null)),
        Scopes.of(this),
        SharingModes.eagerly,
        DisplayName(
            if (StringUtils.isBlank(mutableWechatNickname.value)) mutableUserNickname.value else mutableWechatNickname.value,
            StringUtils.isBlank(mutableWechatNickname.value),
        ),
    )
    val wechatAvatarUrl = OverlayUtils.readOnly(mutableWechatAvatarUrl)
    /**
     * A list of untyped entries, starting empty.
     */
    val mutableItems = OverlayUtils.mutable(emptyList<Any>())
    val items = OverlayUtils.readOnly(mutableItems)

    init {
        settings.getBoolean("debug_enabled", false)
    }

    /** The service's debug info (AirPlayService.collectDebugInfo), polled by DebugInfoPoller while advanced debugging is on. */
    val mutableStatsSnapshot = OverlayUtils.mutable<Map<String, String>>(emptyMap())
    val statsSnapshot = OverlayUtils.readOnly(mutableStatsSnapshot)
    val mutableDebugPanelVisible = OverlayUtils.mutable(false)
    val debugPanelVisible = OverlayUtils.readOnly(mutableDebugPanelVisible)
    val verboseLog = OverlayUtils.readOnly(
        OverlayUtils.mutable(
            settings.getBoolean(SettingDefinitions.verboseLog.key, SettingDefinitions.verboseLog.defaultValue)
        )
    )
    /**
     * The stored value is clamped to the range 20 to 500: a stored 10 reads as 20, 1000 reads as
     * 500, and an absent key gives the default of 100.
     */
    val logDisplayLimit = OverlayUtils.readOnly(
        OverlayUtils.mutable(MathUtils.clampInt(settings.getInt(100, "log_display_limit"), 20, 500))
    )

    init {
        OverlayUtils.mutable(
            settings.getBoolean(SettingDefinitions.saveLog.key, SettingDefinitions.saveLog.defaultValue)
        )
        OverlayUtils.mutable(settings.getInt(40, "audio_cushion_ms"))
        OverlayUtils.mutable(settings.getInt(3, "audio_adaptive_step"))
        OverlayUtils.mutable(settings.getInt(0, "oboe_buffer_frames"))
    }

    /**
     * An empty placeholder until download details arrive.
     */
    val mutableDownloadInfo = OverlayUtils.mutable(DownloadInfo("", "", 0, 0L, 0L, 0L, 0L, "", 100, null, 0))

    init {
        OverlayUtils.readOnly(mutableDownloadInfo)
    }

    val mutableActivityVisible = OverlayUtils.mutable(false)
    /** Set when the activity's onStop stopped a running receiver; onStart restarts it once (with auto start on). */
    var serverStoppedInBackground = false
    /** The first-frame auto-start check runs once per view model. */
    var autoStartHandled = false
    val backgroundReceivingSetting = PreferenceState(this, SettingDefinitions.runInBackground)
    /** The "run in background" setting: the receiver keeps running when the activity stops. */
    val backgroundReceiving = backgroundReceivingSetting.flow
    /**
     * Mirroring, video and audio activity flags. setPlaying acts only while mutableVideoActive is
     * true.
     */
    val mutableMirroring = OverlayUtils.mutable(false)
    val mirroring = OverlayUtils.readOnly(mutableMirroring)
    val mutableVideoActive = OverlayUtils.mutable(false)
    val videoActive = OverlayUtils.readOnly(mutableVideoActive)
    val mutableAudioActive = OverlayUtils.mutable(false)
    val audioActive = OverlayUtils.readOnly(mutableAudioActive)
    val mutableMediaPhase = OverlayUtils.mutable(MediaPhase.IDLE)
    val mediaPhase = OverlayUtils.readOnly(mutableMediaPhase)
    /**
     * Counts user touches on the player. registerInteraction increments it and startVideoSession
     * resets it to 0.
     */
    val mutableInteractionCount = OverlayUtils.mutable(0L)
    val interactionCount = OverlayUtils.readOnly(mutableInteractionCount)
    val mutablePositionMs = OverlayUtils.mutable(0L)
    val positionMs = OverlayUtils.readOnly(mutablePositionMs)
    val mutableDurationMs = OverlayUtils.mutable(0L)
    val durationMs = OverlayUtils.readOnly(mutableDurationMs)
    /**
     * Defaults to 16/9 until a video reports its own aspect.
     */
    val mutableVideoAspect = OverlayUtils.mutable(1.7777778f)
    val videoAspect = OverlayUtils.readOnly(mutableVideoAspect)
    val mutableVideoSource = OverlayUtils.mutable<Any?>(null)
    val videoSource = OverlayUtils.readOnly(mutableVideoSource)
    val mutableRenderMode = OverlayUtils.mutable(RenderSurfaceType.TEXTURE)
    val renderMode = OverlayUtils.readOnly(mutableRenderMode)
    val mutableBuffering = OverlayUtils.mutable(false)
    val buffering = OverlayUtils.readOnly(mutableBuffering)
    val mutableCompleted = OverlayUtils.mutable(false)
    val completed = OverlayUtils.readOnly(mutableCompleted)
    val mutableVideoTitle = OverlayUtils.mutable("")
    val videoTitle = OverlayUtils.readOnly(mutableVideoTitle)
    val mutableVideoError = OverlayUtils.mutable<String?>(null)
    val videoError = OverlayUtils.readOnly(mutableVideoError)
    /**
     * Starts as true, and startVideoSession sets it back to true for each new session.
     */
    val mutablePlaying = OverlayUtils.mutable(true)
    val playing = OverlayUtils.readOnly(mutablePlaying)
    val artwork = OverlayUtils.readOnly(OverlayUtils.mutable(null))
    val mutablePlaybackSpeed = OverlayUtils.mutable(1.0f)
    val playbackSpeed = OverlayUtils.readOnly(mutablePlaybackSpeed)
    val mutableMuted = OverlayUtils.mutable(false)
    val muted = OverlayUtils.readOnly(mutableMuted)
    /**
     * Holds the target of an in-progress seek. awaitSeek and startVideoSession set it back to
     * null.
     */
    val mutableSeekTarget = OverlayUtils.mutable(null)
    val seekTarget = OverlayUtils.readOnly(mutableSeekTarget)
    val mutableControlsVisible = OverlayUtils.mutable(false)
    val controlsVisible = OverlayUtils.readOnly(mutableControlsVisible)
    val mutableLocked = OverlayUtils.mutable(false)
    val locked = OverlayUtils.readOnly(mutableLocked)
    /** Whether the player's settings panel is expanded. */
    @JvmField val panelExpanded = OverlayUtils.mutable(false)
    val mutableMembership = OverlayUtils.mutable(MembershipState.DEFAULT)
    val membership = OverlayUtils.readOnly(mutableMembership)
    /**
     * The shrunk membership overlay (ScreenContentLambda kind 0, OverlayUtils.render): uiState is the membership as the
     * overlay shows it (no login QR of its own: the overlay's sign-in form shows the QR login's code, and no product
     * chosen); config is the overlay QR code's config (none here); bindingHandler takes a confirmed QR sign-in and asks
     * for the membership again at once, so the signed-in account's entitlement is fetched.
     */
    @JvmField val uiState = OverlayUtils.stateIn(membership.map { unnamed.MembershipOverlayState(it, null, null, false) },
        Scopes.of(this), SharingModes.eagerly, unnamed.MembershipOverlayState(membership.value, null, null, false))
    @JvmField val config: unnamed.OneArgFunction? = null
    @JvmField val bindingHandler = unnamed.OneArgFunction { refreshMembership(true); Unit }
    /**
     * Purchase status and the current order, starting at their initial values.
     */
    val mutablePurchaseStatus = OverlayUtils.mutable(PurchaseStatus.INITIAL)
    val purchaseStatus = OverlayUtils.readOnly(mutablePurchaseStatus)
    val mutableOrder = OverlayUtils.mutable(null)
    val order = OverlayUtils.readOnly(mutableOrder)

    // Holds an installer result that arrived while no service was bound.
    val pendingInstallerResult = PendingSlot(ViewModelCallback(this, 0.toByte()), false)

    /**
     * Set by syncMembershipSession, and null while membership is disabled or no session exists.
     */
    val mutableMembershipSession = OverlayUtils.mutable<AirPlayService.MembershipSession?>(null)
    val membershipSession = OverlayUtils.readOnly(mutableMembershipSession)
    // The settings page's other reads, by the names CastSettingsContent (MotionPhotoUtils) uses: W the number of log lines
    // the log screen shows, V hardware decoding, D receiving in the background, p1 the signed-in device's session (the
    // device screen shows only with one), U0 the receiver's name and v1 the handler that renames the receiver.
    @JvmField val W = logDisplayLimit
    @JvmField val V = hardwareDecoding
    @JvmField val D = backgroundReceiving
    @JvmField val p1 = membershipSession
    @JvmField val U0 = serverName
    @JvmField val v1 = unnamed.OneArgFunction { name -> setServerName(name as String); Unit }
    /**
     * Navigation, message, dialog and error events are one-shot streams of the same shape as
     * commandEvents, each exposed read-only through SharedEvents.
     */
    val navigationEvents = MathUtil.newSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)
    val navigation = SharedEvents(navigationEvents)
    val messageEvents = MathUtil.newSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)
    val messages = SharedEvents(messageEvents)
    val dialogEvents = MathUtil.newSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)
    val dialogs = SharedEvents(dialogEvents)
    val errorEvents = MathUtil.newSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)
    val errors = SharedEvents(errorEvents)
    // The signed-in session factory and the authorised-devices view model made for it (ViewModelStateHandler).
    @JvmField var installerState: kotlin.Pair<unnamed.SessionFactory, unnamed.DeviceViewModel?>? = null
    /** The signed-in session factory: the authorised-devices controller (RefInvoker kind 14) and the gate's QR sign-in form run on it; null while signed out. */
    @JvmField val mutableCurrentUpdate = OverlayUtils.mutable<unnamed.SessionFactory?>(null)
    val mutableConnectionState = OverlayUtils.mutable<unnamed.ConnectionInfo?>(null)

    // Process-wide controller, created once under the holder's lock.
    val membershipController: MembershipController = MembershipControllers.instance
        ?: synchronized(MembershipControllers.INSTANCE) {
            // Checked again inside the lock, so two view models built at the same moment still
            // share one controller.
            MembershipControllers.instance
                ?: MembershipController(MembershipControllers.context, analytics).also {
                    MembershipControllers.instance = it
                }
        }
    val membershipState = membershipController.stateFlow
    /** The gate over the fullscreen player once the free quota is used up (MainScreenKt reads it). */
    @JvmField val membershipGate = OverlayUtils.mutable<ControllerHolder?>(ControllerHolder(this))

    /**
     * The same PendingSlot object as pendingInstallerResult under a second name, not a copy.
     */
    val updateInstaller = pendingInstallerResult
    val mutableTrackInfo = OverlayUtils.mutable(TrackInfo())
    val trackInfo = OverlayUtils.readOnly(mutableTrackInfo)
    /**
     * The service's log buffer for this application. clearLogs and log work on it directly.
     */
    val logBuffer = AirPlayService.logBuffer(app)
    val logs = logBuffer.snapshots

    init {
        LaunchHelper.launch(Scopes.of(this), DispatcherPool.background, ViewModelTask(this, null, 6.toByte()), 2)
    }

    val statusCallback = ViewModelCallback(this, 1.toByte())
    val mutableAppLanguage = OverlayUtils.mutable(settings.getStringOr("app_language", "system"))
    val appLanguage = OverlayUtils.readOnly(mutableAppLanguage)
    val uiRegistry = UiRegistry()
    /**
     * The stored appearance string, or "dark" when absent, parsed into a ContentColor.
     */
    val mutableAppearance = OverlayUtils.mutable(ContentColor.parse(settings.getStringOr("appearance", "dark")))
    val appearance = OverlayUtils.readOnly(mutableAppearance)
    /** The appearance and the app language as the settings page (SettingsPageContent kind 1) names them. */
    @JvmField val appearanceFlow = appearance
    @JvmField val languageFlow = appLanguage
    val mutableShowSettings = OverlayUtils.mutable(false)
    val showSettings = OverlayUtils.readOnly(mutableShowSettings)
    val mutableShowAbout = OverlayUtils.mutable(false)
    val showAbout = OverlayUtils.readOnly(mutableShowAbout)
    val mutableUpdateStatus = OverlayUtils.mutable(UpdateStatusIdle.INSTANCE)
    val updateStatus = OverlayUtils.readOnly(mutableUpdateStatus)
    /**
     * A separate PendingSlot built with its own constructor and no callback.
     */
    val updateLock = PendingSlot(0.toByte())
    /** The service's update state and forced-update flag (AirPlayService.updateState / forcedUpdate), synced while bound. */
    val mutableServiceUpdate = OverlayUtils.mutable<Any?>(null)
    val mutableForcedUpdate = OverlayUtils.mutable(false)
    /** The main screen's dialog is showing (ViewModelAction 0 closes it). */
    @JvmField val dialogVisibleState = MutableValueFlow(false)
    /** A manual update check is running (ViewModelAction 1 starts one only while none is). */
    @JvmField val busyState = MutableValueFlow(false)
    /** The manual update check's outcome shown over the screen; Idle while none is. */
    @JvmField val mutableOverlayState = MutableValueFlow(Idle.INSTANCE)

    /** Closes the update check's outcome. */
    fun dismissOverlay() {
        mutableOverlayState.value = Idle.INSTANCE
    }
    /**
     * The outcome of the last update check, starting as false with no payload.
     */
    var lastUpdateResult = Pair(false, null)

    init {
        OverlayUtils.mutable(Environment.PROD)
    }

    /**
     * Under the slot's lock, a result still waiting for a service is taken out first and then
     * reported through the slot's callback as dropped. Clearing it first means the callback sees
     * an empty slot. The return inside synchronized still releases the lock.
     */
    public override fun onCleared() {
        val slot = pendingInstallerResult
        synchronized(slot) {
            val pending = slot.pending
            if (pending != null) {
                slot.pending = null
                slot.callback.invoke(
                    "UPDATE installer result ${pending.first}/${pending.second} dropped: the receiver service never came back"
                )
                return
            }
        }
    }

    // A forced refresh is only requested when no unforced refresh is still running.
    fun refreshMembership(force: Boolean) {
        // Whether the previous job is still running unforced. This is computed before the cancel
        // below, because cancelling makes isActive false immediately.
        val job = membershipJob
        val running = job != null && job.isActive && !forcedRefresh
        membershipJob?.cancel(null)
        // Example: an unforced job is active and refreshMembership(true) is called, so running is
        // true and forced becomes false, and the replacement runs unforced. If the active job was
        // forced, running is false and the new job is forced. In every case the previous job is
        // cancelled.
        val forced = force && !running
        forcedRefresh = forced
        membershipJob = LaunchHelper.launch(Scopes.of(this), null, MembershipWiringJob(forced, this, null), 3)
    }

    fun startVideoSession(sessionId: Long) {
        // Repeated reports of the same session return here, so they keep the user's speed, mute
        // and play state.
        if (sessionId == videoSessionId) {
            return
        }
        videoSessionId = sessionId
        mutablePlaying.value = true
        mutableCompleted.value = false
        // Only the play-state timestamp is cleared here, so play reports for the new session apply
        // at once; lastSpeedChangeMs is left as it was.
        lastPlayStateChangeMs = 0L
        mutableInteractionCount.value = 0L
        mutablePlaybackSpeed.value = 1.0f
        mutableMuted.value = false
        seekJob?.cancel(null)
        mutableSeekTarget.value = null
    }

    // Speed, mute and play state are ignored for 700 ms after a local change so stale reports don't undo it.
    fun applyPlaybackInfo(info: VideoPlaybackInfo) {
        // Position, duration, buffering and completion always take the reported value.
        mutablePositionMs.value = info.positionMs
        mutableDurationMs.value = info.durationMs
        // Example: speed changed locally at 10000 ms; a report at 10500 gives 500, which is not
        // over 700, so speed and mute are kept. A report at 10800 gives 800, so they are applied.
        if (SystemClock.elapsedRealtime() - lastSpeedChangeMs > 700L) {
            mutablePlaybackSpeed.value = info.speed
            mutableMuted.value = info.muted
        }
        mutableBuffering.value = info.buffering
        mutableCompleted.value = info.completed
        if (SystemClock.elapsedRealtime() - lastPlayStateChangeMs > 700L) {
            mutablePlaying.value = info.playing
        }
    }

    // Clears the seek target once the position is within 2 s of it, or after 3 s.
    suspend fun awaitSeek(target: Long) {
        val deadline = SystemClock.elapsedRealtime() + 3000L
        // Polls every 100 ms, and the first check comes only after the first delay. Example:
        // target 60000 with position 58500 gives a difference of 1500, which is within 2000, so
        // the loop stops. Whether the loop breaks or the deadline passes, the seek target is
        // cleared.
        while (SystemClock.elapsedRealtime() < deadline) {
            Delays.delay(100L)
            if (Math.abs(mutablePositionMs.value - target) <= 2000L) {
                break
            }
        }
        mutableSeekTarget.value = null
    }

    fun syncMembershipSession(service: AirPlayService, enabled: Boolean) {
        // Builds the session-bound pieces only when the service has both a membership session and
        // an entitlement manager. Otherwise the SessionFactory and the config both become null.
        val session = if (enabled) service.membershipSession() else null
        mutableMembershipSession.value = session
        // The membership manager's entitlement manager keeps the session's sign-in; the authorised-devices list (RefInvoker
        // kind 14) is made for the session's device and this entitlement manager.
        val entitlements = service.membershipManager?.membership
        mutableCurrentUpdate.value = if (session != null && entitlements != null) {
            unnamed.SessionFactory(session.accountId, session.token, session.client, entitlements)
        } else {
            null
        }
        val config = if (session != null && entitlements != null) {
            val client = session.client
            MembershipSessionConfig(
                session.accountId,
                session.token,
                client,
                ListProductsCaller(client),
                CreateOrderReference(client),
                OrderPoller(client),
                session.expiry,
                entitlements,
            )
        } else {
            null
        }
        val controller = membershipController
        val current = controller.config
        // Account, token and expiry are compared with equals and the client by identity. Both
        // configs being null counts as unchanged, but only one being null counts as a change.
        val unchanged = if (config != null && current != null) {
            config.accountId == current.accountId &&
                config.token == current.token &&
                config.client === current.client &&
                config.expiry == current.expiry
        } else {
            config == null && current == null
        }
        if (unchanged) {
            // Even when unchanged, the new config object replaces the old one, but the session,
            // job and states are kept.
            controller.config = config
            return
        }
        // On a change, the old session is closed and its pending job cancelled before the new
        // config is installed. State then shows syncing while the controller is restoring,
        // otherwise loading, and payment and order are reset.
        controller.activeSession?.close()
        controller.activeSession = null
        controller.pendingJob?.cancel(null)
        controller.pendingJob = null
        controller.config = config
        controller.state.value = if (controller.restoring) SyncingState.INSTANCE else LoadingState.INSTANCE
        controller.paymentState.value = PaymentState.IDLE
        controller.order.value = null
        // Only with a config and no restore in progress: if any request entry is true, the
        // controller syncs once with its current request. The return inside the loop caps this at
        // one sync.
        if (config != null && !controller.restoring) {
            val requests = controller.requests
            if (!requests.isEmpty()) {
                for (entry in requests.entries) {
                    if (entry.value) {
                        controller.sync(controller.currentRequest())
                        return
                    }
                }
            }
        }
    }

    fun clearLogs() {
        val buffer = logBuffer
        // The publish job is read under the buffer's lock but cancelled outside it. Both jobs are
        // cancelled before the lines are emptied.
        val flushJob = synchronized(buffer.lock) { buffer.publishJob }
        flushJob?.cancel(null)
        buffer.writeJob?.cancel(null)
        synchronized(buffer.lock) {
            buffer.buffer.clear()
            buffer.totalSize = 0L
            buffer.dirty = false
        }
        // The empty snapshot is published directly, so the log screen clears without waiting on a
        // job. LogClearTask then runs in the buffer's own scope.
        buffer.state.value = LogSnapshot(emptyList())
        LaunchHelper.launch(buffer.scope, null, LogClearTask(buffer, null), 3)
    }

    fun resetUpdateStatus() {
        // A busy status is left alone, so a running check is not shown as idle.
        if (mutableUpdateStatus.value != UpdateStatusBusy.INSTANCE) {
            mutableUpdateStatus.value = UpdateStatusIdle.INSTANCE
        }
    }

    fun updateUiVisibility() {
        // Visible if either the activity or the picture-in-picture view is showing. Does nothing
        // while no service is bound.
        service?.setUiVisible(this, mutableActivityVisible.value || pipVisible)
    }

    // Falls back to the app name, which is then stored as the server name.
    fun loadServerName(): String {
        // Example: a stored "  Living Room  " becomes "Living Room", truncated with a limit of 63.
        // An absent value, or one empty after trimming, falls back to the app name, which is then
        // written to prefs so later reads find it.
        val stored = (settings.value as Map<*, *>)["server_name"] as? String
        var name: String? = null
        if (stored != null) {
            val trimmed = StringUtils.trim(stored).toString()
            name = ComposerUtils.truncate(63, trimmed)
        }
        if (name != null && name.length != 0) {
            return name
        }
        val appName = getApplication<Application>().getString(R.string.app_name)
        prefs.edit().putString("server_name", appName).apply()
        return appName
    }

    /**
     * A new receiver name from the settings' name field (trimmed and not empty there): shown at once and stored; the
     * running receiver takes it through its settings listener (AirPlayService.apply), advertising again under it.
     */
    fun setServerName(name: String) {
        mutableServerName.value = name
        prefs.edit().putString("server_name", name).apply()
    }

    fun seekBy(offsetMs: Long) {
        // Only forwards the offset. The position state changes when the service next reports.
        service?.seekVideoBy(offsetMs)
    }

    fun setPlaying(playing: Boolean, registerTouch: Boolean) {
        // Ignored completely while no video is active, including the timestamp and touch
        // registration. Otherwise the timestamp makes applyPlaybackInfo keep this play state for
        // 700 ms.
        if (mutableVideoActive.value) {
            mutablePlaying.value = playing
            lastPlayStateChangeMs = SystemClock.elapsedRealtime()
            service?.setVideoPlaying(playing)
            if (registerTouch) {
                registerInteraction()
            }
        }
    }

    fun setPlaybackSpeed(speed: Float) {
        // Example: 5.0 becomes 3.0 and 0.0 becomes 0.1. The timestamp also keeps the mute state
        // from reports for 700 ms.
        val clamped = MathUtils.clampFloat(speed, 0.1f, 3.0f)
        mutablePlaybackSpeed.value = clamped
        lastSpeedChangeMs = SystemClock.elapsedRealtime()
        service?.setVideoSpeed(clamped)
    }

    fun registerInteraction() {
        // Read-then-write on the holder's value, so two increments running at once can count as
        // one.
        mutableInteractionCount.value = mutableInteractionCount.value + 1L
    }

    fun startServer() {
        // Starts the server under the name currently held, which loadServerName or setServerName
        // set.
        service?.startServer(mutableServerName.value)
    }

    fun setWechatAvatarUrl(url: String?) {
        // Null or blank input is ignored, so these setters cannot clear a stored value. The same
        // value is not written again.
        val trimmed = (if (url != null) StringUtils.trim(url).toString() else null) ?: ""
        if (trimmed.length != 0 && trimmed != mutableWechatAvatarUrl.value) {
            mutableWechatAvatarUrl.value = trimmed
            prefs.edit().putString("wechat_avatar_url", trimmed).apply()
        }
    }

    fun setWechatNickname(nickname: String?) {
        val trimmed = (if (nickname != null) StringUtils.trim(nickname).toString() else null) ?: ""
        if (trimmed.length != 0 && trimmed != mutableWechatNickname.value) {
            mutableWechatNickname.value = trimmed
            prefs.edit().putString("wechat_nickname", trimmed).apply()
        }
    }

    fun detachService() {
        // Surfaces are cleared and the UI is marked invisible before service is set to null,
        // because each of these calls goes through the service reference.
        val surface = videoSurface
        if (surface != null) {
            service?.clearVideoSurface(surface)
        }
        val playback = playbackSurface
        if (playback != null) {
            service?.clearVideoPlaybackSurface(playback)
        }
        serviceJob?.cancel(null)
        serviceJob = null
        // Clears the signed-in session factory together with the binding.
        mutableCurrentUpdate.value = null
        service?.setUiVisible(this, false)
        service = null
    }

    companion object {
        @JvmStatic
        fun log(model: MainViewModel, message: String) {
            // Uses wall-clock time for log lines, while the playback timing above uses
            // elapsedRealtime.
            val now = System.currentTimeMillis()
            model.logBuffer.appendLine(now, message)
        }

        @JvmStatic
        fun togglePlayback(model: MainViewModel) {
            // Flips the current play state and counts a touch, and does nothing while no video is
            // active.
            model.setPlaying(!model.mutablePlaying.value, true)
        }
    }
}

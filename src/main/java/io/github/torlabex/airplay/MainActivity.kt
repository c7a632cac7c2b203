/*
 * Hosts the receiver's Compose screen and ties the activity lifecycle to MainViewModel and the
 * bound AirPlayService. onCreate installs the splash, applies edge-to-edge bars, reads privacy
 * consent and picture-in-picture state, sets the content and launches three lifecycle-scoped jobs.
 * onStop may stop an idle server and set serverStoppedInBackground. onStart clears that flag and
 * restarts the server if auto start is on. onResume releases an update install hold, and onDestroy
 * clears the service callback, detaches and unbinds. The observable states are read by the
 * composed content.
 */
package io.github.torlabex.airplay

import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.xingyuan.xingmucast.R
import dagger.hilt.android.AndroidEntryPoint
import io.github.torlabex.airplay.service.AirPlayService
import io.github.torlabex.airplay.viewmodel.MainViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import unnamed.ActivityCallback
import unnamed.ActivityContract
import unnamed.ActivityHost
import unnamed.AirPlayServiceConnection
import unnamed.BarStyle
import unnamed.BarStyleLambdas
import unnamed.Closer
import unnamed.ComposableBlock
import unnamed.ComposeHostView
import unnamed.ContentLayout
import unnamed.CoroutineLauncher
import unnamed.DeviceInfo
import unnamed.EdgeToEdgeStyle
import unnamed.EdgeToEdgeApi28
import unnamed.EdgeToEdgeApi29
import unnamed.EdgeToEdgeApi30
import unnamed.EdgeToEdgeApi35
import unnamed.EdgeToEdgeApplier
import unnamed.EdgeToEdgeBase
import unnamed.EdgeToEdgeConfigView
import unnamed.EdgeToEdgeImpls
import unnamed.LaunchSplash
import unnamed.LaunchSplash31
import unnamed.LazyViewModel
import unnamed.LifecycleOwners
import unnamed.LifecycleSupport
import unnamed.MainActivityJob
import unnamed.MainCallbacks
import unnamed.MainContent
import unnamed.MediaPhase
import unnamed.PermissionChecks
import unnamed.PreferenceStore
import unnamed.ResultLauncher
import unnamed.ScreenHost
import unnamed.ServerState
import unnamed.StateFactory
import unnamed.StopDecision
import unnamed.SystemBarsStyle
import unnamed.UmengAnalytics
import unnamed.UpdateAvailable
import unnamed.ViewModelProducer
import unnamed.ViewModelStoreOwners

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ActivityHost, ScreenHost {

    var airPlayService: AirPlayService? = null
    /**
     * Checked in onDestroy so that unbindService is only attempted after a bind was recorded.
     */
    var serviceBound = false

    @Inject
    lateinit var umengAnalytics: UmengAnalytics

    val viewModel: MainViewModel by LazyViewModel(
        MainViewModel::class,
        ViewModelProducer(this, 1.toByte()),
        ViewModelProducer(this, 0.toByte()),
        ViewModelProducer(this, 2.toByte())
    )

    /**
     * Set in onCreate from the stored consent version, using the same threshold of 1 that
     * BootReceiver checks.
     */
    val privacyConsent = StateFactory.mutableStateOf(false)
    val inPictureInPicture = StateFactory.mutableStateOf(false)
    val permissionRequested = StateFactory.mutableStateOf(false)
    val permissionPending = StateFactory.mutableStateOf(false)
    val notificationGranted = StateFactory.mutableStateOf(false)
    /**
     * Permissions waiting for the notification prompt; finishNotificationPrompt sends them
     * together with the optional notification permission and then empties the list.
     */
    var pendingPermissions: List<String> = emptyList()

    val firstLaunch = AtomicBoolean(true)

    val restartPending = AtomicBoolean(false)

    /**
     * onDestroy compares this exact instance against the service's pinCallback, so it must stay
     * the same object for the activity's lifetime.
     */
    val pinCallback = MainCallbacks(this, 10.toByte())

    val serviceConnection = AirPlayServiceConnection(this)

    val permissionLauncher: ResultLauncher = j(ActivityCallback(this, 0.toByte()), ActivityContract(0.toByte()))

    val settingsLauncher: ResultLauncher = j(ActivityCallback(this, 1.toByte()), ActivityContract(1.toByte()))

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Closer.wrap(newBase))
    }

    /**
     * The implementation is chosen once by SDK level and cached in EdgeToEdgeImpls.current, so
     * later calls reuse it; for example, API 33 selects EdgeToEdgeApi30 and API 27 selects
     * EdgeToEdgeStyle.
     */
    fun applySystemBarStyle(dark: Boolean) {
        val style = if (dark) BarStyle(2, BarStyleLambdas(8.toByte())) else BarStyle(1, BarStyleLambdas(7.toByte()))
        val view: View = window.decorView
        var impl: SystemBarsStyle? = EdgeToEdgeImpls.current
        if (impl == null) {
            impl = when {
                Build.VERSION.SDK_INT >= 35 -> EdgeToEdgeApi35()
                Build.VERSION.SDK_INT >= 30 -> EdgeToEdgeApi30()
                Build.VERSION.SDK_INT >= 29 -> EdgeToEdgeApi29()
                Build.VERSION.SDK_INT >= 28 -> EdgeToEdgeApi28()
                Build.VERSION.SDK_INT >= 26 -> EdgeToEdgeStyle()
                else -> EdgeToEdgeBase()
            }
            EdgeToEdgeImpls.current = impl
        }
        val applier = EdgeToEdgeApplier(impl, style, style, this, view)
        val viewGroup = view as ViewGroup
        // add the hidden config view only once; it is recognised by its tag
        var i = 0
        // The scan stops at the first child whose tag is a SystemBarsStyle. Only when the loop
        // reaches the end without one is a GONE, non-drawing config view added, tagged with impl
        // so the next call finds it.
        while (true) {
            if (i >= viewGroup.childCount) {
                val configView: View = EdgeToEdgeConfigView(applier, viewGroup.context)
                configView.tag = impl
                configView.visibility = View.GONE
                configView.setWillNotDraw(true)
                viewGroup.addView(configView)
                break
            } else {
                val childAt = viewGroup.getChildAt(i)
                val i2 = i + 1
                if (childAt == null) {
                    throw IndexOutOfBoundsException()
                } else if (childAt.tag is SystemBarsStyle) {
                    break
                } else {
                    i = i2
                }
            }
        }
        // Runs even when no view was added, so a later call with a different dark flag still
        // restyles the bars.
        applier.run()
        val window: Window = this.window
        impl.applyToWindow(window)
    }

    fun finishNotificationPrompt(requestNotifications: Boolean) {
        // Both the pending flag and the asked marker are stored before any launch, so the prompt
        // is not shown again even if the request is cancelled.
        permissionPending.value = false
        PreferenceStore.get(this).edit().putBoolean("notification_permission_asked", true).apply()
        var permissions = pendingPermissions
        if (requestNotifications) {
            permissions = permissions + "android.permission.POST_NOTIFICATIONS"
        }
        // The list is cleared before launching so the same permissions are not sent twice.
        pendingPermissions = emptyList()
        // With something to request, the launcher's callback handles the result. With nothing to
        // request, for example an empty pending list and false, the granted state is recomputed
        // directly.
        if (permissions.isNotEmpty()) {
            permissionLauncher.launch(permissions.toTypedArray())
            return
        }
        notificationGranted.value = PermissionChecks.hasRequiredPermissions(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash is installed and given its hold condition before super.onCreate, so it covers
        // the first frame.
        val splash = if (Build.VERSION.SDK_INT >= 31) LaunchSplash31(this) else LaunchSplash(this)
        splash.install()
        splash.holdWhile(ActivityCallback(this, 2.toByte()))
        super.onCreate(savedInstanceState)
        if (!DeviceInfo.isTv(this)) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        applySystemBarStyle(true)

        privacyConsent.value = PreferenceStore.get(this).getInt("privacy_consent_version", 0) >= 1

        // Read at creation as well as in onPictureInPictureModeChanged, because a recreated
        // activity can already be in picture-in-picture mode.
        inPictureInPicture.value = isInPictureInPictureMode
        val model = viewModel
        model.pipVisible = isInPictureInPictureMode
        model.updateUiVisibility()

        CoroutineLauncher.launch(LifecycleSupport.coroutineScope(this), null, MainActivityJob(this, null, 0.toByte()), 3)

        val content = ComposableBlock(-1262736689, true, MainContent(this, 1.toByte()))
        // reuse an existing compose host, otherwise install a new one with the view tree owners
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeHostView
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
        } else {
            val hostView = ComposeHostView(this)
            hostView.setParentCompositionContext(null)
            hostView.setContent(content)
            val decorView = window.decorView
            // Each view-tree owner tag is set only when none is found, so owners already attached
            // to the decor view are not overwritten.
            if (LifecycleOwners.findLifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this)
            }
            if (ViewModelStoreOwners.findViewModelStoreOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this)
            }
            if (LifecycleSupport.findSavedStateRegistryOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this)
            }
            setContentView(hostView, ContentLayout.params)
        }

        CoroutineLauncher.launch(LifecycleSupport.coroutineScope(this), null, MainActivityJob(this, null, 1.toByte()), 3)
        CoroutineLauncher.launch(LifecycleSupport.coroutineScope(this), null, MainActivityJob(this, null, 3.toByte()), 3)
    }

    override fun onDestroy() {
        // identity-guard so a replacing instance that re-wired the callback isn't disconnected by us
        airPlayService?.let { if (it.pinCallback === pinCallback) it.pinCallback = null }
        // The service is detached unless a configuration change happens while the server is
        // RUNNING. A rotation with a running server keeps it attached; finishing, or a rotation
        // with a stopped server, detaches.
        if (!isChangingConfigurations || viewModel.serverState.value != ServerState.RUNNING) {
            viewModel.detachService()
        }
        // runCatching keeps a failed unbind from interrupting the rest of destruction.
        if (serviceBound) runCatching { unbindService(serviceConnection) }
        super.onDestroy()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        inPictureInPicture.value = isInPictureInPictureMode
        val model = viewModel
        model.pipVisible = isInPictureInPictureMode
        model.updateUiVisibility()
    }

    override fun onResume() {
        super.onResume()
        val service = viewModel.service
        if (service != null) {
            val controller = service.updateActions()
            if (controller != null) {
                // Locks the controller while its install-hold fields are read and cleared.
                synchronized(controller) {
                    try {
                        controller.recheck()
                    } catch (e: RuntimeException) {
                        Log.w("UpdateController", "forced update re-check threw", e)
                    }
                    // coming back from the installer releases the install hold
                    val versionCode = controller.installingVersionCode ?: return
                    controller.installingVersionCode = null
                    val update = controller.installingUpdate
                    controller.installingUpdate = null
                    controller.log(
                        "UPDATE back in the foreground after handing version code " + versionCode +
                            " to the installer: install hold released"
                    )
                    val state = controller.state.value
                    // If the held update is gone or the state no longer offers that same update,
                    // the re-check launched above re-evaluates the state instead of downloading.
                    if (update == null || state !is UpdateAvailable || state.update != update) {
                        return
                    }
                    // The update still matches, so it is downloaded again; stage cancels the
                    // previous download job and replaces it in downloadJob.
                    if (!controller.castingActive.value) {
                        controller.stage(update)
                        return
                    }
                    controller.deferredUpdate = update
                    controller.log("UPDATE download deferred: casting in progress; starts when the session ends")
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val model = viewModel
        model.mutableActivityVisible.value = true
        model.updateUiVisibility()
        val stoppedInBackground = viewModel.serverStoppedInBackground
        // The flag is read and reset together, so one stop in onStop leads to at most one restart
        // here.
        viewModel.serverStoppedInBackground = false
        // restart a server that onStop stopped, if auto start is on
        if (stoppedInBackground && viewModel.autoStart.value &&
            viewModel.serverState.value == ServerState.STOPPED
        ) {
            viewModel.startServer()
        }
    }

    override fun onStop() {
        super.onStop()
        val model = viewModel
        model.mutableActivityVisible.value = false
        model.updateUiVisibility()
        val backgroundReceiving = viewModel.backgroundReceiving.value
        val configChange = isChangingConfigurations
        val serverRunning = viewModel.serverState.value == ServerState.RUNNING
        val sessionOpen = viewModel.connectedClient.value != null
        val stateModel = viewModel
        val service = stateModel.service
        val serviceConnections = service?.connectionCount
        // The service's live connection count is preferred; the view model's count is used only
        // when no service is attached.
        val hasServerConnection = if (service != null && serviceConnections != null) {
            serviceConnections.value > 0
        } else {
            stateModel.connectionCount.value > 0
        }
        // Any open connection, mirroring, active video or non-IDLE media phase counts as busy and
        // keeps the server running in the background.
        val busy = hasServerConnection ||
            stateModel.mutableMirroring.value ||
            stateModel.mutableVideoActive.value ||
            stateModel.mediaPhase.value != MediaPhase.IDLE
        // stop only when nothing keeps the receiver needed in the background
        val shouldStop = if (!backgroundReceiving && !configChange && !busy) {
            if (serverRunning) {
                StopDecision.STOP_AND_MARK
            } else if (sessionOpen) {
                StopDecision.STOP
            } else {
                StopDecision.NONE
            }
        } else {
            StopDecision.NONE
        }
        if (shouldStop != StopDecision.NONE) {
            // The stop call is skipped when no service is attached, but the mark is still set for
            // STOP_AND_MARK.
            viewModel.service?.stopServer()
            if (shouldStop == StopDecision.STOP_AND_MARK) {
                viewModel.serverStoppedInBackground = true
            }
        }
    }

    companion object {
        @JvmStatic
        fun enterPipMode(activity: MainActivity) {
            // Below API 26 this does nothing; above it, the window gets a fixed 16:9 aspect ratio.
            if (Build.VERSION.SDK_INT >= 26) {
                activity.enterPictureInPictureMode(
                    PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build()
                )
            }
        }
    }
}

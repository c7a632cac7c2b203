package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import io.github.torlabex.airplay.MainActivity
import io.github.torlabex.airplay.service.AirPlayService
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The main activity's jobs in its lifecycle scope, by kind: 0 binds AirPlayService once privacy
 * consent is given; 1 is the notification-permission step after consent (the prompt shows while
 * permissionPending, and finishNotificationPrompt ends it), which then marks the permission as
 * requested; 3 starts the update installer's confirmation screens of the bound service for a
 * result (ActivityCallback kind 1), holding the update being installed until onResume.
 */
class MainActivityJob(val activity: MainActivity, completion: CoroutineCallback?, val kind: Byte) :
    SuspendBlock(2, completion), Invokable2 {
    var started = false

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as CoroutineCallback, scope) as MainActivityJob).invokeSuspend(Unit)

    override fun create(completion: CoroutineCallback?, value: Any?): CoroutineCallback =
        MainActivityJob(activity, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        ComposeUtils.throwOnFailure(result)
        if (started) return Unit
        started = true
        // The body runs as a suspend function whose completion is this job.
        return suspend { run() }.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                awaitState(activity.privacyConsent) { it == true }
                activity.bindService(
                    Intent(activity, AirPlayService::class.java), activity.serviceConnection, Context.BIND_AUTO_CREATE
                )
            }
            1 -> {
                awaitState(activity.privacyConsent) { it == true }
                val asked = PreferenceStore.get(activity).getBoolean("notification_permission_asked", false)
                if (Build.VERSION.SDK_INT >= 33 && !asked && !PermissionChecks.hasRequiredPermissions(activity)) {
                    activity.permissionPending.value = true
                    awaitState(activity.permissionPending) { it == false }
                } else {
                    activity.notificationGranted.value = PermissionChecks.hasRequiredPermissions(activity)
                }
                activity.permissionRequested.value = true
            }
            else -> activity.serviceConnection.service.collectLatest { service ->
                val controller = service?.updateActions() ?: return@collectLatest
                controller.prompts.collect { confirm ->
                    synchronized(controller) {
                        val update = controller.pendingUpdate
                        controller.installingVersionCode = update?.versionCode
                        controller.installingUpdate = update
                    }
                    activity.settingsLauncher.launch(confirm)
                }
            }
        }
    }

    /** Suspends until done holds for the state's value; every write in the global snapshot re-checks it. */
    private suspend fun awaitState(state: MutableStateHolder, done: (Any?) -> Boolean) {
        if (done(state.value)) return
        var registration: Action? = null
        try {
            suspendCancellableCoroutine { continuation ->
                val observer = object : OneArgFunction {
                    override fun invoke(obj: Any?): Any? {
                        if (continuation.isActive && done(state.value)) continuation.resume(Unit)
                        return Unit
                    }
                }
                registration = SnapshotRegistry.registerApplyObserver(observer)
                // a write between the first check and the registration
                observer.invoke(null)
            }
        } finally {
            registration?.run()
        }
    }
}

// Stand-in for MembershipManager's private helpers that the first commit lacks, written from its calls: the busy and update-gate rules over the service's cast state, this app's version, and the server-env reconciliation (the steps of ComposeUtils2.applyServerEnv, which is not in yet).
package unnamed

import android.content.SharedPreferences
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Usage is counted (busy) while the receiver runs and something is cast: AirPlay audio, mirroring, video, or DLNA audio.
 */
fun isBusy(audio: Boolean, mirroring: Boolean, video: Boolean, dlnaAudio: Boolean, serverState: Any?): Boolean =
    serverState == ServerState.RUNNING && (audio || mirroring || video || dlnaAudio)

/** A cast is running (an update download then waits): a sender is connected, audio or mirroring runs, or a video plays. */
fun updateGateState(connections: Int, audio: Boolean, mirroring: Boolean, video: VideoPlaybackInfo): Boolean =
    connections > 0 || audio || mirroring || video.playing

/** This app's version name. */
fun MembershipManager.clientVersion(): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

/** This app's version code. */
fun MembershipManager.clientBuild(): Long {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    @Suppress("DEPRECATION")
    return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
}

/**
 * Switches the stored server env to env when it differs: the device registration, sign-in, certificate, server config
 * and endpoints of the previous env are cleared and the session forgotten, and the new env is written last (a failure
 * before leaves the switch to be redone). A stored "test" means TEST, anything else PROD.
 */
suspend fun reconcileServerEnv(
    env: ServerEnv,
    prefs: SharedPreferences,
    membership: EntitlementManager,
    endpoints: EndpointSelector,
    resetSession: ZeroArgFunction,
    log: (String) -> Unit,
): Boolean {
    val applied = if (prefs.getString("server_env_applied", null) == "test") ServerEnv.TEST else ServerEnv.PROD
    if (applied == env) return false
    withContext(membership.ioDispatcher, EntitlementRefreshCoroutine(membership, null, 6) as suspend CoroutineScope.() -> Unit)
    synchronized(endpoints) {
        endpoints.prefs.edit().remove("endpoints_known_good").remove("endpoints_version").remove("endpoints_issued_at")
            .remove("endpoints_not_after").remove("endpoints_base_urls").apply()
        endpoints.activeUrl = null
    }
    resetSession.invoke()
    prefs.edit().remove("wechat_nickname").remove("wechat_avatar_url").putString("server_env_applied", env.value).commit()
    log(
        "SERVER_ENV switched to ${env.value} (was ${applied.value}): cleared device registration, sign-in, certificate, " +
            "endpoints and server config; registering again",
    )
    return true
}

// Stand-in for MembershipManager's private helpers that the first commit lacks, written from its calls: the busy and update-gate rules over the service's cast state, and this app's version.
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

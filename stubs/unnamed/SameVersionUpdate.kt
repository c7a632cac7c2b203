// Stand-in for the app's update-check outcome: the manifest offers the installed versionCode (a rebuild of it).
package unnamed

data class SameVersionUpdate(val update: PendingUpdate) : UpdateCheckResult

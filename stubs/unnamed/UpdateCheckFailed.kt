// Stand-in for the app's update-check outcome: the manifest was refused (the reason says why).
package unnamed

data class UpdateCheckFailed(val reason: String) : UpdateCheckResult

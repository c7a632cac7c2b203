package unnamed

/** The manual update check found a newer build and started it (SuspendAction kind 9): its version name. */
data class AvailableUpdate(val versionName: String) : UpdateCheckResult

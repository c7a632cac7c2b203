package unnamed

/** The manual update check: the server's build has the installed versionCode but another APK, so it is downloaded again. */
object DownloadStarted : UpdateCheckResult

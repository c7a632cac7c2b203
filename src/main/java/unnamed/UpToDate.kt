package unnamed

/** The manual update check: the installed build is the one the server describes. */
object UpToDate : UpdateCheckResult

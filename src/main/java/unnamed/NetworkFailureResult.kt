package unnamed

/** The manual update check did not get through to the server. */
object NetworkFailureResult : UpdateCheckResult

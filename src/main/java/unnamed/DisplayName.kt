package unnamed

/**
 * The name the profile shows: the WeChat nickname when one is set, else the local nickname ([isLocal] true).
 */
data class DisplayName(val name: String, val isLocal: Boolean)

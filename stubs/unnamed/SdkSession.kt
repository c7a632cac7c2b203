// Stand-in for the app's session opened by a WeChat SDK auth code: the account and its tokens.
package unnamed

data class SdkSession(val userId: Long, val token: String?, val refreshToken: String?) : SdkResult

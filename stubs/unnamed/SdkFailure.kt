// Stand-in for the app's failed WeChat SDK auth-code exchange: no answer came (network failure, unusable URL) or the answer was unreadable.
package unnamed

data class SdkFailure(@JvmField val message: String) : SdkResult

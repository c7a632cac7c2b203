// Stand-in for the app's WeChat SDK sign-in result: the SDK's error code (0 is success) and the auth code it gave.
package unnamed

data class SdkAuthResult(val code: Int, val authCode: String?)

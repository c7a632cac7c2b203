// Stand-in for the app's WeChat SDK sign-in parameters that the backend hands out with an SDK-mode QR (what the SDK's auth call takes).
package unnamed

data class SdkVersion(
    @JvmField val appId: String,
    @JvmField val scope: String,
    @JvmField val nonceStr: String,
    @JvmField val timestamp: String,
    @JvmField val signature: String,
)

// Stand-in for the app's verified update descriptor: what a signed update manifest offers (version, https APK url,
// sha256, size, notes, issue and expiry times, forced or not).
package unnamed

data class PendingUpdate(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val url: String,
    @JvmField val sha256: String,
    @JvmField val sizeBytes: Long,
    @JvmField val notes: String?,
    @JvmField val issuedAt: Long,
    @JvmField val notAfter: Long,
    @JvmField val forceUpdate: Boolean,
) {
    /** The release's index, its versionCode (ItemPublisher marks it in use). */
    val index: Int
        get() = versionCode
}

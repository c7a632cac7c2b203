// Stand-in for the app's device credentials: the device id and secret that registration stored in the credentials store, the Android id, and the device fingerprint registration digests (computed once).
package unnamed

class DeviceCredentials(
    @JvmField val store: SecureStore,
    @JvmField val androidId: String,
    fingerprintSource: () -> kotlin.ByteArray?,
) {
    @JvmField val fingerprint: Lazy<kotlin.ByteArray?> = lazy(fingerprintSource)

    /** Registered once registration has stored both a device id and a secret. */
    fun isRegistered(): Boolean = store.prefs.contains("device_id") && store.prefs.getString("secret", null) != null

    fun deviceId(): Long = store.prefs.getLong("device_id", 0L)

    fun secret(): String = store.prefs.getString("secret", null).orEmpty()
}

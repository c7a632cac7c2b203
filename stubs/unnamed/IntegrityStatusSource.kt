// Stand-in for the app's APK integrity source over the native integrity library (not rebuilt): it gives no integrity token, so its status is UNKNOWN.
package unnamed

class IntegrityStatusSource(@JvmField val sourceDir: String?) {
    /** The integrity token sent with a heartbeat; none without the native library. */
    fun token(): String? = null

    /** Whether this APK matches its signing: unknown without the native library. */
    fun status(): VerifyResult = if (token() == null) VerifyResult.UNKNOWN else VerifyResult.MATCH
}

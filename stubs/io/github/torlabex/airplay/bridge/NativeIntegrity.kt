// Stand-in for the native integrity library (not rebuilt): this build carries no entitlement public key, so it gives an empty one.
package io.github.torlabex.airplay.bridge

object NativeIntegrity {
    /** The entitlement signing key for the APK at [sourceDir]; empty, as no key is made or given here. */
    fun nativeEntitlementPublicKey(sourceDir: String?): String = ""
}

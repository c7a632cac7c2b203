// Stand-in for an R8-merged bundle of zero-argument defaults, chosen by kind; kind 28 is the device fingerprint that registration digests (the build fingerprint's bytes; null when the build gives none).
package unnamed

import android.os.Build

class SessionDefault(private val kind: Int) : () -> kotlin.ByteArray? {
    override fun invoke(): kotlin.ByteArray? {
        check(kind == 28) { "SessionDefault kind $kind" }
        return Build.FINGERPRINT?.takeIf { it.isNotBlank() }?.toByteArray(Charsets.UTF_8)
    }
}

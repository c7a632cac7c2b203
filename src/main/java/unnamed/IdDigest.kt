// The digest a device registers under: lower-case hex SHA-256 of its id bytes.
package unnamed

import java.security.MessageDigest

object IdDigest {
    @JvmStatic
    fun of(bytes: kotlin.ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}

// What applying a heartbeat response did: whether the certificate was adopted, the account it reports, the adopted certificate, and whether it was a duplicate.
package unnamed

data class ApplyResult(
    val adopted: Boolean,
    val accountId: Long?,
    val certificate: EntitlementCertificate? = null,
    val duplicate: Boolean = false,
) {
    companion object {
        @JvmField
        val REJECTED = ApplyResult(false, null)

        @JvmField
        val NO_CHANGE = ApplyResult(false, null)
    }
}

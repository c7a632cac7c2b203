// The verdict on a heartbeat's certificate: its status, the verified certificate (if any) and the rejection to store.
package unnamed

data class RemoteResult(
    val status: EntitlementSuccess,
    val certificate: EntitlementCertificate?,
    val rejection: CertRejection?,
)

// The membership's verdict on a heartbeat's certificate, with what each verdict lets the response change.
package unnamed

/**
 * isAccepted: the response is current for this device (not unverified, misdirected or replayed).
 * adoptsCertificate: the certificate is stored. reportsAccount: the caller learns the bound account.
 * appliesConfig/appliesEndpoints: the response's config and endpoints may be written.
 * A wrong-device or replayed response changes nothing; a duplicate says nothing new.
 */
enum class EntitlementSuccess(
    val isAccepted: Boolean,
    val adoptsCertificate: Boolean,
    val reportsAccount: Boolean,
    val appliesConfig: Boolean,
    val appliesEndpoints: Boolean,
) {
    UNVERIFIED(false, false, false, true, true),
    UNVERIFIED_INTEGRITY_MISMATCH(false, false, false, true, true),
    WRONG_DEVICE(false, false, false, false, false),
    REPLAYED(false, false, false, false, false),
    PENDING_LOGOUT(true, false, false, true, true),
    PENDING_LOGOUT_DUPLICATE(true, false, false, false, false),
    DUPLICATE(true, false, true, false, false),
    ADOPTED(true, true, true, true, true),
}

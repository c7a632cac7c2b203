// Stand-in for the app's sign-in state "failed": the reason (a server error or network_failure, sdk_start_failed, sdk_no_qr).
package unnamed

data class LoginFailure(val reason: String) : AccountResult

// Stand-in for the app's sign-in state "the QR ran out unconfirmed" under the name QrLoginPollCoroutine uses: LoginTimeout itself.
package unnamed

typealias LoginExpired = LoginTimeout

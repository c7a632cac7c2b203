// Stand-in for the app's QR login poll answer: whether the code was scanned, whether the login finished, confirmed with which account, or the error it ended with.
package unnamed

data class QrPollStatus(val scanned: Boolean, val finished: Boolean, val confirmed: Boolean, val userId: Long, val error: String)

package unnamed

/**
 * What QrLoginPollCoroutine does when the QR ran out after a lost poll but the heartbeat probe found the device signed in:
 * the login completes for attempt with the account the probe found, and doneState records it.
 */
object BitmapLoadCoroutine {
    suspend fun fetch(doneState: ej3, controller: QrLoginController, accountId: Long, attempt: Int) {
        controller.completeLogin(attempt, accountId, null, null) { accountId }
        doneState.a = true
    }
}

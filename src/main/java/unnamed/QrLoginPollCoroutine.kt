/*
 * Polls a QR login scene until it reaches a final outcome and returns true once the attempt is
 * handled. A confirmed poll goes to controller.confirm. An expired poll ends the attempt, unless
 * an earlier poll failed: then a heartbeat decides between ending it and fetching again through
 * BitmapLoadCoroutine. A rejection with a non-retryable HTTP code ends the attempt. Network errors
 * and retryable rejections set retryState.a and keep polling, waiting shortDelayMillis between
 * polls.
 */
package unnamed

import kotlinx.coroutines.delay

class QrLoginPollCoroutine(
    private val controller: QrLoginController,
    private val retryState: ej3,
    private val sceneId: String,
    private val requestId: Int,
    private val doneState: ej3,
) {

    suspend fun run(): Boolean {
        val logger = controller.logger
        delay(controller.shortDelayMillis)
        // The loop exits only by return. A pending result or a retryable result falls through to
        // the delay at the bottom.
        while (true) {
            when (val poll = sh0.X(tp2.b) { controller.poll(sceneId) }) {
                // Nothing decided yet; poll again
                PollPending -> {}

                is PollConfirmed -> {
                    sh0.X(tp2.b) { controller.confirm(doneState, poll, sceneId, requestId) }
                    return true
                }

                PollExpired -> {
                    // retryState.a records that an earlier poll failed or gave no clear answer.
                    // Without that flag, an expiry is final at once.
                    if (!retryState.a) {
                        logger("QR-LOGIN poll expired sceneId=${e64.M0(8, sceneId)}")
                        controller.finishAttempt(requestId, LoginExpired)
                        return true
                    }
                    logger(
                        "QR-LOGIN poll expired sceneId=${e64.M0(8, sceneId)} after a lost " +
                            "poll; probing with a heartbeat before refreshing",
                    )
                    val retryGiven = sh0.X(tp2.b) { controller.heartbeat() }
                    // A null heartbeat result ends the attempt as expired. Any other result is
                    // passed to fetch.
                    if (retryGiven == null) {
                        logger("QR-LOGIN poll expired sceneId=${e64.M0(8, sceneId)}")
                        controller.finishAttempt(requestId, LoginExpired)
                        return true
                    }
                    sh0.X(tp2.b) { BitmapLoadCoroutine.fetch(doneState, controller, retryGiven, requestId) }
                    return true
                }

                is PollRejected -> {
                    // Final rejection covers codes below 500 except 401 and 429. For example, 403
                    // ends the attempt here, while 401, 429 or 503 fall through to the retry path
                    // below.
                    if (poll.http < 500 && poll.http != 401 && poll.http != 429) {
                        logger(
                            "QR-LOGIN poll rejected sceneId=${e64.M0(8, sceneId)} " +
                                "http=${poll.http} error=${poll.wxErrorCode} reason=${poll.reason}",
                        )
                        controller.finishAttempt(requestId, LoginFailure(poll.wxErrorCode))
                        return true
                    }
                    // Setting the flag makes a later expiry probe with a heartbeat instead of
                    // ending at once.
                    retryState.a = true
                    logger(
                        "QR-LOGIN poll inconclusive answer (still retrying) " +
                            "sceneId=${e64.M0(8, sceneId)} http=${poll.http} error=${poll.wxErrorCode}",
                    )
                }

                is PollNetworkError -> {
                    // A network failure also sets the flag and keeps polling.
                    retryState.a = true
                    logger("QR-LOGIN poll network failure (still retrying): ${poll.cause}")
                }
            }

            delay(controller.shortDelayMillis)
        }
    }

}

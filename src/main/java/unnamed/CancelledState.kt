package unnamed

/** A sign-in the user cancelled; WatchStateCoroutine counts it among the endings a new attempt may follow. */
object CancelledState : AccountResult

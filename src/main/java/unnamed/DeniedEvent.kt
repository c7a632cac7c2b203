package unnamed

/** A sign-in event: the user declined the sign-in on the phone; the attempt ends. */
object DeniedEvent : AccountResult

package unnamed

/** A sign-in event: the heartbeat that checks a sign-in found no account; the attempt ends. */
object HeartbeatEvent : AccountResult

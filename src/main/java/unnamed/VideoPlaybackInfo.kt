// The cast player's state as the screens show it: position and duration in ms, speed, mute, buffering, completion and the playing flag.
package unnamed

data class VideoPlaybackInfo(
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val speed: Float = 1.0f,
    val muted: Boolean = false,
    val buffering: Boolean = false,
    val completed: Boolean = false,
    val playing: Boolean = false,
)

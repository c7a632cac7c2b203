package unnamed

/** A playback report of the cast video, as the view model applies it to its state. */
data class VideoPlaybackInfo(
    val positionMs: Long,
    val durationMs: Long,
    val speed: Float,
    val muted: Boolean,
    val buffering: Boolean,
    val completed: Boolean,
    val playing: Boolean,
)

// Stand-in for Compose material3's LinearProgressIndicator(progress), renamed: a node with the modifier that reports the progress (0..1) as its semantics range info; nothing is drawn.
package unnamed

object ProgressBars {
    @JvmStatic
    fun linear(
        progress: ZeroArgFunction,
        modifier: ModifierChain,
        color: Long,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        drawStopIndicator: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val range = 0f..1f
        val value = (progress.invoke() as Number).toFloat().coerceIn(range)
        BlankSpace.place(composer, OverlayUtils.semantics(modifier, true, u91 { config ->
            KeyTable.setRangeInfo(config as Event, RangeInfo(value, range, 0))
            Unit
        }))
    }
}

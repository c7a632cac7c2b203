/*
 * Holds a player's position bounds as LongState values rounded by alignment, plus a
 * ProgressUpdateScheduler wired with callbacks on this timer; resetBounds refreshes the bounds and
 * startLoop suspends in awaitTick.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SeekTimer(player: MediaFrame, a: Long, scope: CoroutineScope) {
    val alignment: Long = a
    val minTime: LongState = LongState(0L) // multiple of alignment
    val maxTime: LongState = LongState(0L) // multiple of alignment
    val pendingTime: LongState = LongState(Long.MIN_VALUE + 1)
    val scheduler = ProgressUpdateScheduler(
        player,
        scope,
        SeekTimerCallback(this, player, 0),
        PlayerCallback(player, 24),
        SeekTimerCallback(this, player, 1))

    /**
     * Runs after all property initializers, so the three states exist when resetBounds writes
     * them; a negative alignment throws IllegalArgumentException.
     */
    init {
        require(alignment >= 0)
        resetBounds(player)
    }

    fun playing(m: MediaFrame, v: OneArgFunction): Long {
        val raw = (v((m)) as Number).toLong()
        if (alignment == 0L || raw % alignment == 0L) return raw
        // Unaligned values add 10, then truncate to a multiple: with alignment 1000, 2995 gives
        // 3000 and 2500 gives 2000.
        return (raw + 10) / alignment * alignment
    }

    suspend fun startLoop() {
        scheduler.awaitTick()
    }

    fun resetBounds(player: MediaFrame) {
        minTime.set(playing(player, MinPositionFunction.MIN_POSITION_FUNCTION))
        maxTime.set(playing(player, BufferedPositionMsFunction.BUFFERED_POSITION_FUNCTION))
        pendingTime.set(PositionCalc.bufferedPosition(player))
    }
}

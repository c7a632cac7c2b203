/*
 * When enabled, waits 3 s and then visits PROFILE and then SETTINGS. For each tab it waits until
 * the timer's mark is at least 1500 ms old. If the cache does not yet hold true for that tab, it
 * stores true, lets two frames pass and pauses another 1500 ms before moving to the next tab.
 */
package unnamed

import android.os.SystemClock

import io.github.torlabex.airplay.viewmodel.MainViewModel

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay

internal class ProfileSettingsPrefetchJob(
    private val enabled: Boolean,
    private val timer: LongState,
    private val cache: StateMap<Tab, Boolean>,
    private val viewModel: MainViewModel,
) {
    suspend fun prefetch() {
        if (!enabled) return

        delay(3000L)

        val target = listOf(Tab.PROFILE, Tab.SETTINGS)

        for (tab in target) {
            // Wait until at least 1500 ms have passed since the timer's mark
            while (true) {
                val delta = SystemClock.uptimeMillis() - timer.longValue
                if (delta >= 1500L) break
                // Sleeps only the remaining gap, for example a delta of 400 gives a delay of 1100,
                // and then reads the timer again before going on.
                delay(1500L - delta)
            }

            // A missing entry counts as not cached, and a tab already true is skipped with no
            // extra wait.
            if (cache.get(tab) != true) {
                val start = SystemClock.uptimeMillis()
                cache.put(tab, true)

                // Let two frames pass
                FrameClocks.frameClock(coroutineContext).withFrameNanos {}
                FrameClocks.frameClock(coroutineContext).withFrameNanos {}

                delay(1500L)
            }
        }
    }
}

package unnamed

import android.os.SystemClock

import io.github.torlabex.airplay.viewmodel.MainViewModel

import kotlin.coroutines.coroutineContext

internal class ProfileSettingsPrefetchJob(
    private val enabled: Boolean,
    private val timer: kw2,
    private val cache: l24<SettingsTab, Boolean>,
    private val viewModel: MainViewModel,
) {
    suspend fun prefetch() {
        if (!enabled) return

        // An initial 3000 ms pause comes before any tab is considered.
        fw.z(3000L)

        val target = listOf(SettingsTab.PROFILE, SettingsTab.SETTINGS)

        for (tab in target) {
            // Wait until at least 1500 ms have passed since the timer's mark
            while (true) {
                // Recomputed on each pass. Example: a delta of 400 sleeps 1100 ms, then checks
                // again.
                val delta = SystemClock.uptimeMillis() - timer.g()
                if (delta >= 1500L) break
                fw.z(1500L - delta)
            }

            if (cache.get(tab) != true) {
                val start = SystemClock.uptimeMillis()
                // The tab is marked before the frame waits, so it is handled at most once while
                // the cache holds it.
                cache.put(tab, true)

                // Let two frames pass
                u81.r(coroutineContext).c {}
                u81.r(coroutineContext).c {}

                fw.z(1500L)
            }
        }
    }
}

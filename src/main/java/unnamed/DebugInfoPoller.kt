/*
 * Polls once a second while the scope stays active, copying the service's debug info into the view
 * model's stats snapshot.
 */
package unnamed

import io.github.torlabex.airplay.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class DebugInfoPoller(
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke(advancedDebugging: Boolean) {
        if (!advancedDebugging) return
        while (scope.isActive) {
            // A null service skips this tick but the loop keeps running.
            viewModel.service?.let { viewModel.mutableStatsSnapshot.value = it.collectDebugInfo() }
            delay(1000)
        }
    }
}

/*
 * Registers an observer on a settings URI, then emits the global animator duration scale on every
 * channel signal. The observer is unregistered when the loop ends, fails or is cancelled.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class AnimatorScaleCollector(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: SettingsObserver,
    private val flow: Channel<Unit>,
    private val context: Context
) : suspend (FlowCollector<Float>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Float>) {
        resolver.registerContentObserver(uri, false, observer)

        try {
            // Every change signalled by the observer re-reads the current scale.
            for (change in flow) {
                // The default of 1f is returned when the setting is absent.
                val newScale = Settings.Global.getFloat(
                    context.contentResolver,
                    "animator_duration_scale",
                    1f
                )
                flowCollector.emit(newScale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}

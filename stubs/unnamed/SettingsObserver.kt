// Stand-in for Compose UI's animator-duration-scale ContentObserver, renamed: signals its channel on each change of
// the observed setting.
package unnamed

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import kotlinx.coroutines.channels.Channel

class SettingsObserver(handler: Handler?, private val changes: Channel<Unit>) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        changes.trySend(Unit)
    }
}

// Stand-in for the app's settings owner: the view model whose settings are the app's default preferences.
package unnamed

import android.app.Application

interface SettingsOwner {
    /** The application whose default preferences hold the settings (AndroidViewModel's own getApplication). */
    fun <T : Application> getApplication(): T
}

// Stand-in for the app's preference-backed setting: a boolean Setting of the owner's default preferences, with a
// flow that holds its value and follows every change written to the preferences.
package unnamed

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PreferenceState(owner: SettingsOwner, private val setting: Setting) {
    private val prefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(owner.getApplication<Application>())
    private val state = MutableStateFlow(prefs.getBoolean(setting.key, setting.defaultValue))
    val flow: StateFlow<Boolean> = state.asStateFlow()

    /** Kept here because the preferences hold their listeners weakly. */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, key ->
        if (key == null || key == setting.key) {
            state.value = changed.getBoolean(setting.key, setting.defaultValue)
        }
    }

    init {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    /** Writes value to the preference; the flow follows through the listener. */
    fun update(value: Boolean) {
        prefs.edit().putBoolean(setting.key, value).apply()
    }
}

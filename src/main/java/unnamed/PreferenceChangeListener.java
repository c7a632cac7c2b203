/*
 * Re-applies all settings whenever any shared preference changes. The changed key and the
 * callback's preferences argument are ignored; a full snapshot is read from the preferences given
 * at construction and passed to the settings sink.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SettingsSink settings;
    public final SharedPreferences preferences;

    public PreferenceChangeListener(SettingsSink settingsSink, SharedPreferences sharedPreferences) {
        this.settings = settingsSink;
        this.preferences = sharedPreferences;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        SettingsSnapshot settingsSnapshot = SettingsReader.read(this.preferences);
        this.settings.apply(settingsSnapshot);
    }
}

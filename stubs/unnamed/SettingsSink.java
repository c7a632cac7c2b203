// Stand-in for the app's settings consumer, renamed: takes a fresh snapshot of all settings and applies it whole.
package unnamed;

public interface SettingsSink {
    void apply(SettingsSnapshot snapshot);
}

// Stand-in for the app's preference reader lambda (R8-merged, renamed): a key's stored string in the given SharedPreferences, or null.
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceReader implements OneArgFunction {
    public final SharedPreferences preferences;

    public PreferenceReader(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Object invoke(Object key) {
        return preferences.getString((String) key, null);
    }
}

// Stand-in for the app's preference writer lambda (R8-merged, renamed): stores a Pair(key, string) in the given SharedPreferences (null removes the key).
package unnamed;

import android.content.SharedPreferences;
import kotlin.Pair;
import kotlin.Unit;

public final class PreferenceWriter implements OneArgFunction {
    public final SharedPreferences preferences;

    public PreferenceWriter(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Object invoke(Object entry) {
        Pair pair = (Pair) entry;
        if (pair.getSecond() == null) {
            preferences.edit().remove((String) pair.getFirst()).apply();
        } else {
            preferences.edit().putString((String) pair.getFirst(), (String) pair.getSecond()).apply();
        }
        return Unit.INSTANCE;
    }
}

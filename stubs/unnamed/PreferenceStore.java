// Stand-in for the app's preference access, renamed: the app's default SharedPreferences (privacy consent, settings).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceStore {
    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The lock the shared store is made under, once. */
    public static final Object LOCK = new Object();
    /** The shared store over the app's default preferences, once made. */
    public static volatile PreferenceStore instance;

    /** The store's reader (key -> stored string or null) and writer (Pair(key, value or null)). */
    public final PreferenceReader reader;
    public final PreferenceWriter writer;

    public PreferenceStore(PreferenceReader reader, PreferenceWriter writer) {
        this.reader = reader;
        this.writer = writer;
    }
}

// Stand-in for a kotlin stdlib file-facade base class (obfuscated name); the stdlib helpers that extend it are static.
package unnamed;

public abstract class wa1 {

    /** The app's default SharedPreferences (as PreferenceStore.get). */
    public static android.content.SharedPreferences g(android.content.Context context) {
        return PreferenceStore.get(context);
    }
}

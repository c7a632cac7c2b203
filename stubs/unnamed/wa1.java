// Stand-in for a kotlin stdlib file-facade base class (obfuscated name); the stdlib helpers that extend it are static.
package unnamed;

public abstract class wa1 {

    /** The app's default SharedPreferences (as PreferenceStore.get). */
    public static android.content.SharedPreferences g(android.content.Context context) {
        return PreferenceStore.get(context);
    }

    /** Compose runtime's Updater.set(setter, value) on the current node. */
    public static void U(TwoArgFunction setter, Composer composer, Object value) {
        ComposerUtils.set(setter, composer, value);
    }

    /** The node-reuse step of a layout node's update: the plain applier reuses no deactivated nodes, so there is nothing to do. */
    public static void R(Composer composer) {
    }
}

// Stand-in for androidx.collection's map and set file facade, renamed: ensureInitialized stands for the class-load
// of the empty constants that a new map reads; the maps themselves need nothing from it here.
package unnamed;

public final class Init {
    private Init() {
    }

    public static void ensureInitialized() {
    }
}

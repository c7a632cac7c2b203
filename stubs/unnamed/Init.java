// Stand-in for the holder of Compose UI's shared default pool, renamed.
package unnamed;

public final class Init {
    public static final Cache defaultCache = new Cache();

    private Init() {}


    public static void ensureInitialized() {
    }
}

// Stand-in for the app's update-check outcome: the server has no update.
package unnamed;

public final class NoUpdateAvailable implements UpdateCheckResult {
    public static final NoUpdateAvailable INSTANCE = new NoUpdateAvailable();

    private NoUpdateAvailable() {
    }

    @Override
    public String toString() {
        return "NoUpdateAvailable";
    }
}

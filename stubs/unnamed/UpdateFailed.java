// Stand-in for the app's update-check outcome: the server could not be reached.
package unnamed;

public final class UpdateFailed implements UpdateCheckResult {
    public static final UpdateFailed INSTANCE = new UpdateFailed();

    private UpdateFailed() {
    }

    @Override
    public String toString() {
        return "UpdateFailed";
    }
}

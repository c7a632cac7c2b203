// Stand-in for the app's idle state object (nothing to show): MainViewModel's update overlay while no check outcome is shown, and the manual update check's idle outcome.
package unnamed;

public final class Idle implements UpdateCheckResult {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}

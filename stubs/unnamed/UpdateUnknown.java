// Stand-in for the app's update-check outcome: the answer could not be read.
package unnamed;

public final class UpdateUnknown implements UpdateCheckResult {
    public static final UpdateUnknown INSTANCE = new UpdateUnknown();

    private UpdateUnknown() {
    }

    @Override
    public String toString() {
        return "UpdateUnknown";
    }
}

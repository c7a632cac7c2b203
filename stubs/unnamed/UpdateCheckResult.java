// Stand-in for the app's update-check outcome type (sealed): an update available, none, a failure, or unknown.
package unnamed;

public interface UpdateCheckResult {
}

// Stand-in for the app's forced-update state type: what the update screen shows (UpdateFailedState when the update failed).
package unnamed;

public class UpdateState {
}

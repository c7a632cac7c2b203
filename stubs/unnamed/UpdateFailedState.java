// Stand-in for the app's forced-update state: the update failed at a stage (UpdateFailure).
package unnamed;

public final class UpdateFailedState extends UpdateState {
    public final UpdateFailure failure;

    public UpdateFailedState(UpdateFailure failure) {
        this.failure = failure;
    }
}

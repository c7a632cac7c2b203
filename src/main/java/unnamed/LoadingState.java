package unnamed;

/** Membership state while a new session's data is being loaded. */
public final class LoadingState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}

package unnamed;

/** Membership state while a restore is syncing the account. */
public final class SyncingState {
    public static final SyncingState INSTANCE = new SyncingState();

    private SyncingState() {
    }
}

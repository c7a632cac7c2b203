package unnamed;

/**
 * What a load of the account's authorised devices needs (SuspendAction kind 0): the repository whose client signs
 * the call, and the device and its secret that sign it.
 */
public final class Listener2 {
    public final AccountRepository repository;
    public final long deviceId;
    public final String appId;

    public Listener2(AccountRepository repository, long deviceId, String appId) {
        this.repository = repository;
        this.deviceId = deviceId;
        this.appId = appId;
    }
}

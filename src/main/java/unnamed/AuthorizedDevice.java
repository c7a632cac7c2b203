package unnamed;

/** One device authorised on the account: its id, its name, and whether it is the device asking. */
public final class AuthorizedDevice {
    public final long id;
    public final String name;
    public final boolean isCurrentDevice;

    public AuthorizedDevice(long id, String name, boolean isCurrentDevice) {
        this.id = id;
        this.name = name;
        this.isCurrentDevice = isCurrentDevice;
    }

    @Override
    public String toString() {
        return "AuthorizedDevice(" + id + ", " + name + (isCurrentDevice ? ", current)" : ")");
    }
}

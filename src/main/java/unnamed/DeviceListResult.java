package unnamed;

import java.util.List;

/** The account's authorised devices: source is the account the list is of, items the devices in the server's order. */
public final class DeviceListResult implements DeviceResult {
    public final long source;
    public final List<AuthorizedDevice> items;

    public DeviceListResult(long source, List<AuthorizedDevice> items) {
        this.source = source;
        this.items = items;
    }

    @Override
    public String toString() {
        return "DeviceListResult(" + source + ", " + items + ")";
    }
}

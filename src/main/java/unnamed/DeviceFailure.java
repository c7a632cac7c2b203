package unnamed;

/** The device list could not be fetched or read: what went wrong. */
public final class DeviceFailure implements DeviceResult {
    public final String message;

    public DeviceFailure(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DeviceFailure(" + message + ")";
    }
}

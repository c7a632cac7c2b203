package unnamed;

/** The server refused the device list: its HTTP status, error and reason. */
public final class DeviceRejection implements DeviceResult {
    public final int status;
    public final String error;
    public final String reason;

    public DeviceRejection(int status, String error, String reason) {
        this.status = status;
        this.error = error;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "DeviceRejection(" + status + " " + error + " " + reason + ")";
    }
}

package unnamed;

/** The answer to GET /v1/account/devices: the list (DeviceListResult), the server's refusal (DeviceRejection) or a failure (DeviceFailure). */
public interface DeviceResult {
}

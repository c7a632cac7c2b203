// Stand-in for the app's update-fallback source type that the membership manager is handed (its GET /v1/update side).
package unnamed;

public interface DeviceRegistry {
}

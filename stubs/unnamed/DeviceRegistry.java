// Stand-in for the app's update-fallback source that the membership manager is handed: fetch asks GET /v1/update for the update descriptor.
package unnamed;

public interface DeviceRegistry {
    UpdateCheckResult fetch();
}

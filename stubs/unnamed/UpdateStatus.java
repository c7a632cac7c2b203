// Stand-in for the app's installer-result status, in the order InstallResultCallback switches on them.
package unnamed;

public enum UpdateStatus {
    INSTALLED,
    CANCELLED,
    FAILED,
    STORAGE_FULL,
    UNKNOWN
}

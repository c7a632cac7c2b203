// Stand-in for the app's update failure stages, in the order UpdateChecker.stageName labels them.
package unnamed;

public enum UpdateFailure {
    DOWNLOAD_FAILED,
    INSUFFICIENT_STORAGE,
    CHECKSUM_MISMATCH,
    SIGNATURE_MISMATCH,
    PACKAGE_MISMATCH,
    INSTALL_NOT_PERMITTED,
    NO_INSTALLER,
    INSTALL_BLOCKED,
    INSTALL_FAILED
}

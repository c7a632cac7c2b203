/*
 * Four constants naming registration results: successful, re-register, cancelled and already
 * selected.
 */
package unnamed;

public enum RegistrationStatus {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    RegistrationStatus() {
    }
}

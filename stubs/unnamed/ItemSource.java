// Stand-in for the settings page's record of which sub-screen was last closed (LOGS: the log screen, DEVICE: the device screen, PIN: the third screen), renamed: focus returns to the row that opened it.
package unnamed;

public enum ItemSource {
    LOGS,
    DEVICE,
    PIN
}

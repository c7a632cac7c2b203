// Stand-in for Compose UI's ToggleableState: on, off or indeterminate.
package unnamed;

public enum ToggleableState {
    On,
    Off,
    Indeterminate
}

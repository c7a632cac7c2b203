// Stand-in for a Compose foundation gesture-state attach flag, renamed: whether the node that drives the state is
// attached.
package unnamed;

public enum AttachState {
    Attached,
    Detached
}

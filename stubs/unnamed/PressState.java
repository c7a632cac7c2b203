// Stand-in for a Compose foundation gesture state, renamed: the state that a press node drives, with the node that
// owns it now and whether that node is attached.
package unnamed;

public class PressState {
    public PressNode owner;
    public AttachState attachState = AttachState.Detached;
}

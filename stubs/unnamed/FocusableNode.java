// Stand-in for Compose UI's FocusTargetNode, renamed (plain: it keeps no focus state): the modifier node of a focus target (node kind bit 1024).
package unnamed;

public class FocusableNode extends AbstractAction {
    public FocusableNode() {
        kindSet = 1024;
    }
}

// Stand-in for Compose foundation's BringIntoViewRequesterNode, obfuscated name kept: the node of Modifier.bringIntoViewRequester, registered with its requester (o).
package unnamed;

public final class lx extends AbstractAction {
    public kx o;

    @Override
    public void onAttach() {
        if (o != null) {
            o.a.append(this);
        }
    }

    @Override
    public void onDetach() {
        if (o != null) {
            o.a.removeElement(this);
        }
    }
}

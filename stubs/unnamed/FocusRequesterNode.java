// Stand-in for Compose UI's FocusRequesterNode, renamed: the node of Modifier.focusRequester; it is in its
// requester's registry while attached.
package unnamed;

public final class FocusRequesterNode extends AbstractAction {
    public FocusRequestHandle focusRequester;

    @Override
    public void onAttach() {
        focusRequester.registry.add(this);
    }

    @Override
    public void onDetach() {
        focusRequester.registry.remove(this);
    }
}

/*
 * Tail node whose active flag is true between onAttach and onDetach, and which prints as <tail>.
 */
package unnamed;

public final class TailNode extends AbstractAction {
    public boolean active;

    @Override
    public final void onAttach() {
        this.active = true;
    }

    @Override
    public final void onDetach() {
        this.active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}

/*
 * Semantics node that forwards each applied event to a replaceable callback and reports its
 * visible flag as mergeDescendants.
 */
package unnamed;

public final class CallbackNode extends AbstractAction implements EventListener {
    public boolean visible;
    public OneArgFunction callback;

    @Override
    public final void applySemantics(Event event) {
        // callback is a plain field with no null check, so it must be set before events arrive.
        this.callback.invoke(event);
    }

    @Override
    public final boolean clearAndSetSemantics() {
        return false;
    }

    @Override
    public final boolean mergeDescendants() {
        return this.visible;
    }
}

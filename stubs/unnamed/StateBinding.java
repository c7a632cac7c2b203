// Stand-in for the binding an item box's anchored part is drawn through (the Renderer its box composes beside the content), renamed: it composes spec while attached (between StateEffect's start and dispose), at the anchor's coordinates.
package unnamed;

public final class StateBinding implements Renderer {
    public final ComposableBlock spec;
    /** Set while the binding's effect is in the composition. */
    public boolean attached;
    /** The latest anchor provider handed over by the box. */
    public ZeroArgFunction anchor;

    public StateBinding(ComposableBlock spec) {
        this.spec = spec;
    }

    @Override
    public void b(ZeroArgFunction anchor, Composer composer, int changed) {
        this.anchor = anchor;
        composer.startReplaceGroup(attached ? 1 : 0);
        if (attached) {
            spec.invoke(composer, changed);
        }
        composer.endReplaceGroup();
    }
}

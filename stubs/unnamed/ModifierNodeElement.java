// Stand-in for Compose UI's ModifierNodeElement, renamed: a modifier element that creates its node when a layout node
// first takes it and updates that node when an unequal element of the same class takes its place. Callers that name it
// aj2 (create as d(), update as f()), NodeElement, ModifierElement or NodeFactory (createNode/updateNode) are pointed here.
package unnamed;

public abstract class ModifierNodeElement<N extends AbstractAction> implements ModifierElement {
    public abstract N create();

    public abstract void update(N node);
}

// Stand-in for the node of ViewStateFactory (a Compose modifier element wrapping one handler), renamed: a delegating
// node that keeps the current handler (action); its delegate calls back through it.
package unnamed;

public final class ActionNode extends DelegatingNode {
    public ActionHandler action;
}

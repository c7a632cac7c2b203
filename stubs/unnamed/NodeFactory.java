// Stand-in for an R8-merged class of Compose UI lambdas chosen by kind, renamed: kind 9 is ObserverNodeOwnerScope's
// OnObserveReadsChanged (an observer node that is still attached is told that reads it observed changed).
package unnamed;

import kotlin.Unit;

public final class NodeFactory implements OneArgFunction {
    private final byte kind;

    public NodeFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 9) {
            throw new IllegalStateException("No lambda of kind " + kind);
        }
        NodeAttachedProbe probe = (NodeAttachedProbe) scope;
        if (probe.isAttached()) {
            probe.node.attachObserver();
        }
        return Unit.INSTANCE;
    }
}

// Stand-in for the onEnter/onExit lambdas of Compose UI's FocusRestorerNode (ObserverHolder), renamed; kind 1 is
// onEnter, kind 0 onExit. The stand-in keeps no focus state, so there is no focused child to save on exit or to restore
// on enter: entering goes to the fallback requester the node was given (its host), which is the lambda's result.
package unnamed;

public final class ObserverCallback implements OneArgFunction {
    private final ObserverHolder node;
    private final byte kind;

    public ObserverCallback(ObserverHolder node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 1) {
            return node.host.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for an R8-merged class of Compose UI node lambdas chosen by kind, renamed: kind 2 hands its argument to
// the current handler of a ViewStateFactory node (so an updated handler is the one called).
package unnamed;

public final class NodeCallback implements OneArgFunction {
    private final Object target;
    private final byte kind;

    public NodeCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 2) {
            throw new IllegalStateException("No lambda of kind " + kind);
        }
        return ((ActionNode) target).action.invoke(value);
    }
}

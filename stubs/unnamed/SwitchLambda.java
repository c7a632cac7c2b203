// Stand-in for a merged class of zero-argument lambdas chosen by kind, renamed: kind 18 builds the back state of a
// BackCallbackRegistry (its inputs hand a back press to the registry's fallback).
package unnamed;

public final class SwitchLambda implements ZeroArgFunction {
    private final Object target;
    private final byte kind;

    public SwitchLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 18) {
            throw new IllegalStateException("No lambda of kind " + kind);
        }
        return new BackState(((BackCallbackRegistry) target).callback);
    }
}

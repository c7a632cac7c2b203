// Stand-in for Compose UI's semantics merge-policy lambdas, renamed (a bundle chosen by kind): kind 4 is a key's
// default merge policy, the parent's value unless it has none, then the child's.
package unnamed;

public final class KeyFunctions implements TwoArgFunction {
    private final byte kind;

    public KeyFunctions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        if (kind == 4) {
            return parentValue != null ? parentValue : childValue;
        }
        throw new IllegalStateException("No merge policy of kind " + kind);
    }
}

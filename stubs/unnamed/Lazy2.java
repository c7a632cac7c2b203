// Stand-in for Compose runtime's SnapshotMutableStateImpl with its mutation policy, renamed: a write counts as a change
// unless the policy says the values are equivalent (no policy: structural equality, as MutableStateHolder).
package unnamed;

public class Lazy2 extends MutableStateHolder {
    public final EquivalencePolicy policy;

    public Lazy2(Object value, EquivalencePolicy policy) {
        super(value);
        this.policy = policy;
    }

    @Override
    public void setValue(Object value) {
        if (policy == null) {
            super.setValue(value);
        } else if (!policy.equivalent(peekValue(), value)) {
            writeValue(value);
        }
    }
}

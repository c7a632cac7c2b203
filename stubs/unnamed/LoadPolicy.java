// Stand-in for the type of DefaultLoadPolicyHolder's default, renamed: a policy over the PolicySupplier it is built
// from; nothing calls its members yet.
package unnamed;

public final class LoadPolicy {
    public final PolicySupplier supplier;

    public LoadPolicy(PolicySupplier supplier) {
        this.supplier = supplier;
    }
}

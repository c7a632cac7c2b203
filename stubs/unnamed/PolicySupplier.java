// Stand-in for an R8-merged class under this name whose kind byte picks the form; DefaultLoadPolicyHolder makes kind
// 21, whose members nothing calls yet.
package unnamed;

public final class PolicySupplier {
    public final byte kind;

    public PolicySupplier(byte kind) {
        this.kind = kind;
    }
}

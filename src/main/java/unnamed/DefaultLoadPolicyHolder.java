/*
 * Holds one shared LoadPolicy, built once at class initialization from a PolicySupplier created
 * with selector 21.
 */
package unnamed;

public abstract class DefaultLoadPolicyHolder {

    public static final LoadPolicy defaultPolicy;
    
    static {
        final PolicySupplier defaultPolicySupplier = new PolicySupplier((byte) 21);
        defaultPolicy = new LoadPolicy(defaultPolicySupplier);
    }
}

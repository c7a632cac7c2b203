/*
 * Holds one ProviderSource, given at construction, in a public final field.
 */
package unnamed;

public final class ForwardingHolder implements ProviderHolderContract {
    public final ProviderSource delegate;

    public ForwardingHolder(ProviderSource providerSource) {
        this.delegate = providerSource;
    }
}

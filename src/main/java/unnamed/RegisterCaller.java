/*
 * Callable reference to BillingApiClient.register bound to one client, with equality and hashing
 * delegated to that descriptor.
 */
package unnamed;

public final class RegisterCaller implements DescriptorSource {
    public final BillingApiClient client;

    public RegisterCaller(BillingApiClient client) {
        this.client = client;
    }

    /**
     * The descriptor names a one-argument register that takes a String; two RegisterCallers are
     * equal exactly when their descriptors are equal.
     */
    @Override
    public final CallableDescriptor getFunctionDelegate() {
        return new AdaptedReference(
                1,
                this.client,
                BillingApiClient.class,
                "register",
                "register(Ljava/lang/String;)Lio/github/torlabex/airplay/membership/net/RegisterOutcome;",
                0
        );
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof RegisterCaller) {
            DescriptorSource source = (DescriptorSource) other;
            result = this.getFunctionDelegate().equals(source.getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}

/*
 * Wraps the billing client's four-argument createOrder method as a bound callable reference whose
 * equality and hash follow the descriptor it builds.
 */
package unnamed;

public final class CreateOrderReference implements DescriptorSource {
    public final BillingApiClient api;

    public CreateOrderReference(BillingApiClient billingApiClient) {
        this.api = billingApiClient;
    }

    @Override
    public final CallableDescriptor getFunctionDelegate() {
        // A new descriptor is built on every call; the JVM signature takes a long, two Strings and
        // a Long, and returns an order-creation outcome.
        return new AdaptedReference(4, api, BillingApiClient.class, "createOrder", "createOrder(JLjava/lang/String;Ljava/lang/String;Ljava/lang/Long;)Lio/github/torlabex/airplay/membership/net/OrderCreateOutcome;", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CreateOrderReference) {
            return getFunctionDelegate().equals(((DescriptorSource) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

package unnamed;

/** The authorised-devices view model's handle on the billing client it calls (RefInvoker kind 14 makes it per session). */
public final class ConnectionRef {
    public final BillingApiClient api;

    public ConnectionRef(BillingApiClient api) {
        this.api = api;
    }
}

// Stand-in for the app's sign-in configuration handed to a QR login: the backend client it was made with.
package unnamed;

public final class ClientBinding {
    public final BillingApiClient client;

    public ClientBinding(BillingApiClient client) {
        this.client = client;
    }
}

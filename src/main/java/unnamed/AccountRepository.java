package unnamed;

/** The account calls' access to the backend: the client that signs and sends them. */
public final class AccountRepository {
    public final BillingApiClient apiClient;

    public AccountRepository(BillingApiClient apiClient) {
        this.apiClient = apiClient;
    }
}

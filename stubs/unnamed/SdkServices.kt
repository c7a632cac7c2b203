// Stand-in for the app's sign-in services under the name AuthCodeSender uses: it is SessionFactory; apiClient is its BillingApiClient (codec).
package unnamed

typealias SdkServices = SessionFactory

val SessionFactory.apiClient: BillingApiClient get() = codec

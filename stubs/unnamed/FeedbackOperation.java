// Stand-in for the app's feedback upload call as a function type (BillingApiClient::uploadFeedback): device id, device secret, payload to the outcome.
package unnamed;

public interface FeedbackOperation {
    UploadResult upload(long deviceId, String token, FeedbackRequest payload);
}

// Stand-in for the app's answer to a WeChat SDK auth-code exchange (AuthCodeSender): the session opened (SdkSession), the server's refusal (RequestError) or a failure (SdkFailure).
package unnamed;

public interface SdkResult {
}

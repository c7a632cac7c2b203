// Stand-in for the owner whose two child coroutines FeedbackCoroutine kind 0 launches (CollectCoroutine, ObserveCoroutine); its class is not in the first commit and no member of it is called.
package unnamed;

public interface LaunchHost {
}

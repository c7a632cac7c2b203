// Stand-in for the source that FeedbackCoroutine kind 0 hands to its second child coroutine (ObserveCoroutine); its class is not in the first commit and no member of it is called.
package unnamed;

public interface ObservedSource {
}

// Stand-in for the source that FeedbackCoroutine kind 0 hands to its first child coroutine (CollectCoroutine); its class is not in the first commit and no member of it is called.
package unnamed;

public interface CollectedSource {
}

// Stand-in for the lost target of SwitchFunction kind 2 (a completion handler's owner), renamed: finish(result) completes it; no first-commit file makes one.
package unnamed;

public interface CompletionTarget {
    void finish(Object result);
}

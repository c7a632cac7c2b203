// Stand-in for a renamed grab-bag of state error helpers (shared helper; each member stands alone).
package unnamed;

public final class StateErrors {
    private StateErrors() {}

    /** AndroidX savedstate's savedStateNotFoundError: the key holds no valid saved state. */
    public static void missingValue(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved"
                + " with a different type or if the saved state was modified unexpectedly.");
    }

    /** kotlin's error(message) as compiled coroutines use it ("call to 'resume' before 'invoke'"): IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's error(message) (Compose runtime's composeRuntimeError) as ComposeUtils2 names it: IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

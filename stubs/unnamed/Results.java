// Stand-in for kotlin's ResultKt helpers, renamed: throwOnFailure rethrows the failure a suspend function was resumed with.
package unnamed;

public final class Results {
    private Results() {}

    /** kotlin's throwOnFailure: hands on to CommonUtil.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        CommonUtil.throwOnFailure(result);
    }
}

// Stand-in for Compose runtime's mutableStateOf under its obfuscated holder name: D hands on to StateFactory.
package unnamed;

public final class le1 {
    private le1() {}

    public static MutableStateHolder D(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** kotlin's ResultKt.throwOnFailure: a resumed frame rethrows the failure it was resumed with. */
    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** PointerId equality (equals-impl0 of the inline class over a long): the same pointer. */
    public static boolean s(long a, long b) {
        return a == b;
    }
}

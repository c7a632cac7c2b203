// Stand-in for a renamed grab-bag of kotlin helpers (shared helper; each member stands alone).
package unnamed;

public final class CommonUtil {
    private CommonUtil() {}

    /** kotlin's throwOnFailure: a failed Result resumed into a suspend function throws its exception. */
    public static void throwOnFailure(Object result) {
        ComposeUtils.throwOnFailure(result);
    }

    /** Compose runtime's mutableStateOf(value) as SessionGate names it. */
    public static MutableStateHolder mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}

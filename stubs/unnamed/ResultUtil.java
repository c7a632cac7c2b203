// Stand-in for kotlin's ResultKt.throwOnFailure under the name the merged coroutine bundles use (hands on to CommonUtil): a resumed frame rethrows the failure it was resumed with.
package unnamed;

public final class ResultUtil {
    private ResultUtil() {
    }

    public static void throwOnFailure(Object result) {
        CommonUtil.throwOnFailure(result);
    }
}

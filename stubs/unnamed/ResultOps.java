// Stand-in for kotlin's Result.exceptionOrNull on a result in its boxed JVM form, renamed.
package unnamed;

import kotlin.Result;

public final class ResultOps {
    /** The failure a result carries (a kotlin Result.Failure), or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}

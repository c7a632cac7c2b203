/*
 * Collects unrelated static helpers: FIPS checks, string building, small integer arithmetic,
 * composition layout helpers, resource closing and error logging. None of them keep state, so each
 * call stands alone.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.umeng.commonsdk.debug.UMRTLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class SystemUtils {

    public static final boolean isConscryptDisabled(int Int) {
        return !FipsState.fipsOnly();
    }

    public static final boolean isFipsBuild(int Int) {
        Object fipsBuild = Boolean.FALSE;
        // Outside FIPS-only mode the reflective check is skipped and true is returned.
        if (FipsState.fipsOnly()) {
            try {
                // isBoringSslFIPSBuild is static, so it is invoked with a null receiver; any
                // reflective failure is logged and leaves the result false.
                fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt")
                        .getMethod("isBoringSslFIPSBuild")
                        .invoke(null);
            } catch (Exception unused) {
                FipsState.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
            }
            return ((Boolean) fipsBuild).booleanValue();
        }
        return true;
    }

    public static int hashCombine(String str, int x, int y) {
            // int arithmetic wraps on overflow; "a" has hashCode 97, so ("a", 1, 3) gives (97 + 1)
            // * 3 = 294.
            return ((str.hashCode() + x) * y);
    }

    public static long computeLinear(long a, long b, long c, long d) {
        // For (2, 3, 4, 5) this gives 2 * 3 + 4 + 5 = 15; overflow wraps.
        return (a * b + c + d);
    }

    public static String bindText(float value, int base, Composer current, Composer previous, ModifierChain target) {
        // The spacer is placed on current before the string resource is read through previous.
        BlankSpace.place(current, SizeModifiers.sized(target, value));

        return MapUtil.stringResource(base, previous);
    }


    public static String concatWithLong(String strA, long longVal, String strC) {
        // For ("id=", 42, ";") this returns "id=42;".
        return new StringBuilder().append(strA).append(longVal).append(strC).toString();
    }

    public static String concat(String prefix, String valueA) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(valueA);
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder sb, int intVal, String strAfterInt) {
        // Appends to the caller's builder, so the returned string includes whatever it already
        // held.
        sb.append(intVal);
        sb.append(strAfterInt);
        return sb.toString();
    }

    /**
     * Returns the builder itself so callers can keep appending.
     */
    public static StringBuilder newBuilder(String str1, long val, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str1);
        sb.append(val);
        sb.append(str2);
        return sb;
    }

    public static void layoutAndBind(float vali, int base, Composer current, Composer next, ModifierChain target) {
        // The replace group is started on current but the spacer is placed on next, and the group
        // is not ended in this method.
        current.startReplaceGroup(base);
        BlankSpace.place(next, SizeModifiers.sized(target, vali));
    }

    /**
     * A null value fails every instanceof test and ends at the final IllegalArgumentException
     * call.
     */
    public static void closeAny(AutoCloseable value) throws Exception {
        if (value instanceof AutoCloseable) {
            value.close();
            return;
        }
        if (value instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) value;
            // The shared common pool is never shut down here.
            if (executor != ForkJoinPool.commonPool()) {
                boolean terminated = executor.isTerminated();
                if (terminated) return;
                executor.shutdown();
                boolean interrupted = false;
                // Waits in one-day steps until termination; the first interrupt escalates to
                // shutdownNow, and later ones just keep waiting.
                while (!terminated) {
                    try {
                        // Wait a while for existing tasks to terminate
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException ignore) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // The interrupt swallowed above is restored so callers can still see it.
                    Thread.currentThread().interrupt();
                }
            }
            return;
        }
        if (value instanceof TypedArray) {
            ((TypedArray) value).recycle();
            return;
        }
        if (value instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) value).release();
            return;
        }
        if (value instanceof MediaDrm) {
            ((MediaDrm) value).release();
            return;
        }
        // Any other type is refused with an IllegalArgumentException.
        CloseHelper.throwIllegalArgument();
    }

    public static void logError(String prefix, Exception exception, String target) {
        // Logs under tag target with prefix followed by the exception's toString.
        Log.e(target, new StringBuilder()
                .append(prefix)
                .append(exception)
                .toString());
    }

    public static void logThrowable(String str1, String target, Throwable throwable) {
        Log.e(target, new StringBuilder()
                .append(str1)
                .append(throwable)
                .toString());
    }

    public static void reportError(Throwable throwable, StringBuilder sb, String str) {
        // getMessage may be null, which StringBuilder appends as "null"; the caller's builder
        // keeps the appended text.
        sb.append(throwable.getMessage());
        UMRTLog.e(str, sb.toString());
    }
}

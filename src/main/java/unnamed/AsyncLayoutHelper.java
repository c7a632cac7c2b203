/*
 * Starts text-layout prefetch on a background executor taken from a composition local, but only
 * for text that qualifies. shouldUseAsync is the gate, and it caches its processor-count decision
 * in a static field. launchAsync always opens and closes exactly one replace group, with a
 * different key for each branch, so the composer sees matching group calls either way.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class AsyncLayoutHelper {
    public static final LocalKey executorLocal;
    /**
     * Null until the first call that passes the SDK and length checks, then fixed for the process.
     * Concurrent first calls may each compute it, but all of them store the same value.
     */
    public static Boolean preferBackground = null;

    static {
        LocalDefaultFactory factory = new LocalDefaultFactory((byte) 8);
        executorLocal = new LocalKey(factory, (byte) 1);
    }

    public static final void launchAsync(StyledText text, TextStyle textStyle, FontResolver density, List placeholders, boolean softWrap, Composer $composer) {
        Executor executor = (Executor) $composer.consume(executorLocal);
        // If no executor is provided or the text length doesn't qualify, the method emits an empty
        // group so the group call stays balanced.
        if (executor == null || !shouldUseAsync(text.text.length())) {
            $composer.startReplaceGroup(317137883);
            $composer.endReplaceGroup();
            return;
        }
        $composer.startReplaceGroup(315439796);
        // Layout direction and density are read on the composing thread and passed into the task.
        LayoutDirection2 layoutDirection = (LayoutDirection2) $composer.consume(LocalDensity.layoutDirection);
        Density3 textDensity = (Density3) $composer.consume(LocalDensity.current);
        // A RejectedExecutionException, for example from a shut-down executor, is swallowed, so
        // this frame simply gets no prefetch.
        try {
            executor.execute(new PrefetchTask(textStyle, layoutDirection, placeholders, text, textDensity, density, softWrap));
        } catch (RejectedExecutionException e) {
        }
        $composer.endReplaceGroup();
    }

    public static final boolean shouldUseAsync(int textLength) {
        // Examples: length 5 or 1200 returns false; length 300 on API 30 returns true only if the
        // device has at least 4 processors.
        if (Build.VERSION.SDK_INT < 28 || textLength < 8 || textLength >= 1000) {
            return false;
        }
        Boolean bool = preferBackground;
        if (bool == null) {
            preferBackground = Boolean.valueOf(Runtime.getRuntime().availableProcessors() >= 4);
            bool = preferBackground;
        }
        return bool.booleanValue();
    }
}

// Stand-in for the owner of a broadcast receiver that hands its work to an executor.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public abstract class ExecutorOwner {
    public final Executor executor;

    protected ExecutorOwner(Executor executor) {
        this.executor = executor;
    }

    /** The work for a received broadcast, run on executor. */
    public abstract void onBroadcast(Context context);
}

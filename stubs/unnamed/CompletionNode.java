// Stand-in for kotlinx.coroutines' JobNode, renamed: a handler that a job runs when it is cancelling or has completed.
package unnamed;

public abstract class CompletionNode {
    /** True to run as soon as the job starts cancelling, false to run once it has completed. */
    public abstract boolean isOnCancelling();

    /** Runs the handler with the job's failure, or null when the job completed normally. */
    public abstract void invoke(Throwable cause);
}

/*
 * A cancellation that carries the timeout task behind it; serialization drops the task.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskCancelledException extends CancellationException {
    public final transient TimeoutTask reason;
    public TaskCancelledException(String str, TimeoutTask task) {
        super(str);
        this.reason = task;
    }
}

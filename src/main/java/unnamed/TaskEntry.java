/*
 * Scheduled task that runs a wrapped Runnable and describes itself by the runnable's class and
 * address.
 */
package unnamed;

public final class TaskEntry extends ScheduledTask {
    public final Runnable task;

    public TaskEntry(Runnable r, long j2, boolean z) {
        super(j2, z);
        task = r;
    }

    @Override
    public final void run() {
        task.run();
    }

    @Override
    public final String toString() {
        // Output looks like Task[Name@hex, time, Blocking] or Task[Name@hex, time, Non-blocking],
        // with time and the blocking flag taken from ScheduledTask.
        StringBuilder str = new StringBuilder("Task[");
        Runnable r = task;
        str.append(r.getClass().getSimpleName());
        str.append('@');
        str.append(Coroutines2.hexAddress(r));
        str.append(", ");
        str.append(time);
        str.append(", ");
        str.append(blocking ? "Blocking" : "Non-blocking");
        str.append(']');
        return str.toString();
    }
}

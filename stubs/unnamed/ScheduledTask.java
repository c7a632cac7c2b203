// Stand-in for kotlinx.coroutines' scheduler Task base, renamed: a Runnable stamped with its submission time and whether it may block.
package unnamed;

public abstract class ScheduledTask implements Runnable {
    /** When the task was submitted, in the scheduler's nanosecond clock. */
    public long time;
    /** True for a task that may block its thread (run on the blocking side of the pool). */
    public boolean blocking;

    public ScheduledTask(long time, boolean blocking) {
        this.time = time;
        this.blocking = blocking;
    }
}

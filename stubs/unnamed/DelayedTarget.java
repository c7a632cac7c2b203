// Stand-in for the target that DelayedTask cancels, flushes or reschedules (origin unidentified).
package unnamed;

public abstract class DelayedTarget {
    public boolean cancelled;
    public boolean released;
    public TaskScheduler scheduler;

    public abstract void flush();
}

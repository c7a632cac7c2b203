// Stand-in for the scheduler a DelayedTarget is handed back to (origin unidentified).
package unnamed;

public interface TaskScheduler {
    void schedule(DelayedTarget target);
}

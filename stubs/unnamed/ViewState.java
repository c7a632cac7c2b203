// Stand-in for androidx.activity.FullyDrawnReporter: whether the activity has reported itself fully drawn, under its lock.
package unnamed;

public final class ViewState {
    public final Object lock = new Object();
    public boolean ready;

    /** Marks the activity fully drawn; from then on the draw executor stops listening after a task. */
    public void fullyDrawnReported() {
        synchronized (lock) {
            ready = true;
        }
    }
}

// Stand-in for the back state that androidx.activity's dispatcher builds lazily (navigationevent's dispatcher),
// renamed: its inputs (callbacks) and the fallback that a back press with no enabled callback runs.
package unnamed;

public final class BackState {
    public final Runnable fallback;
    public final BackInputs callbacks;

    public BackState(Runnable fallback) {
        this.fallback = fallback;
        this.callbacks = new BackInputs(fallback);
    }
}

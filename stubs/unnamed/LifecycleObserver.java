// Stand-in for androidx.lifecycle.LifecycleObserver (marker for lifecycle observers), renamed.
package unnamed;

public interface LifecycleObserver {
}

/*
 * Observer told of each lifecycle event together with its owner.
 */
package unnamed;

public interface LifecycleEventListener extends LifecycleObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);
}

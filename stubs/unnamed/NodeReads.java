// Stand-in for Compose UI's ObserverModifierNode.observeReads (with the owner's snapshot observer), renamed: runs the block recording the states it reads; when a later write changes one, the node, if still attached, is told (attachObserver, i.e. onObservedReadsChanged) on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class NodeReads {
    private NodeReads() {
    }

    private static xz3 observer;
    private static Handler mainHandler;

    public static void observeReads(AbstractAction node, ZeroArgFunction block) {
        NodeAttachedProbe scope = new NodeAttachedProbe((LayoutAwareNode2) node);
        Runnable onChanged = () -> NodeAttachedProbe.defaultFactory.invoke(scope);
        observer().observe(node, () -> {
            Handler handler = mainHandler();
            if (handler.getLooper() == Looper.myLooper()) {
                onChanged.run();
            } else {
                handler.post(onChanged);
            }
        }, block::invoke);
    }

    /**
     * The owner's snapshot observer (OwnerSnapshotObserver.observeReads) for any scope: runs block recording the states
     * it reads; when a later write changes one, onChanged is given the scope on the main thread.
     */
    public static Object observe(Object scope, OneArgFunction onChanged, ZeroArgFunction block) {
        Runnable changed = () -> onChanged.invoke(scope);
        return observer().observe(scope, () -> {
            Handler handler = mainHandler();
            if (handler.getLooper() == Looper.myLooper()) {
                changed.run();
            } else {
                handler.post(changed);
            }
        }, block::invoke);
    }

    private static synchronized xz3 observer() {
        if (observer == null) {
            observer = new xz3();
        }
        return observer;
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}

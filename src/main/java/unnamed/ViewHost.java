/*
 * Layout participant contract for a hosted view, covering size, bounds, controller and parent
 * host, plus dispose, listener, invalidation and layout requests.
 */
package unnamed;

public interface ViewHost extends LayoutParticipant {
    int getSize();

    void dispose();

    Bounds getBounds();

    void attachListener(HostListener listener);

    ViewHostController getController();

    ViewHost getParentHost();

    void invalidateState();

    void requestLayout();
}

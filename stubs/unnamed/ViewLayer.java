// Stand-in for Compose UI graphics' GraphicsViewLayer, renamed: a layer backed by a view in the layer container; released, the view leaves the container.
package unnamed;

public final class ViewLayer implements LayerImpl {
    /** The companion object, touched before the layer is made (its static set-up runs then). */
    public static final Object COMPANION = new Object();

    public final LayerContainerView container;
    public final android.view.View view;

    public ViewLayer(LayerContainerView container) {
        this.container = container;
        this.view = new android.view.View(container.getContext());
        container.addView(view);
    }

    @Override
    public void release() {
        container.removeView(view);
    }
}

// Stand-in for Compose UI graphics' GraphicsLayerV23, renamed: a layer for API 23 to 28, kept for its owner view; nothing is recorded into it here.
package unnamed;

public final class LegacyLayer implements LayerImpl {
    /** The companion object, touched before the layer is made (its static set-up runs then). */
    public static final Object COMPANION = new Object();

    public final android.view.View ownerView;

    public LegacyLayer(android.view.View ownerView) {
        this.ownerView = ownerView;
    }

    @Override
    public void release() {
    }
}

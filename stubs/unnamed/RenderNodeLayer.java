// Stand-in for Compose UI graphics' GraphicsLayerV29, renamed: a layer backed by an android.graphics.RenderNode (API 29 and later); nothing is recorded into it here.
package unnamed;

public final class RenderNodeLayer implements LayerImpl {
    public final android.graphics.RenderNode renderNode = new android.graphics.RenderNode("graphicsLayer");

    @Override
    public void release() {
        renderNode.discardDisplayList();
    }
}

// Stand-in for Compose UI graphics' GraphicsLayerImpl, renamed: what backs a graphics layer on this platform; release() frees it.
package unnamed;

public interface LayerImpl {
    void release();
}

// Stand-in for Compose UI graphics' GraphicsContext, renamed: makes graphics layers and releases them.
package unnamed;

public interface LayerFactory {
    Layer createLayer();

    void releaseLayer(Layer layer);
}

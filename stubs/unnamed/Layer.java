// Stand-in for Compose UI graphics' GraphicsLayer, renamed: the implementation that backs it (released once), its size and the version of the last bounds applied to it (Long.MIN_VALUE: none yet), and update(), which takes new bounds (offset and size packed as IntOffset/IntSize) and a transform matrix.
package unnamed;

public class Layer {
    public long version = Long.MIN_VALUE;
    public int width;
    public int height;
    public long offset;
    public long size;
    public float[] matrix;

    public void update(int width, int height, long offset, long size, float[] matrix) {
        this.width = width;
        this.height = height;
        this.offset = offset;
        this.size = size;
        this.matrix = matrix;
    }

    public LayerImpl impl;
    public boolean released;

    public Layer() {
    }

    public Layer(LayerImpl impl) {
        this.impl = impl;
    }

    public void release() {
        if (impl != null) {
            impl.release();
        }
    }
}

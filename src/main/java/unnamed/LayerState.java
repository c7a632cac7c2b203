/*
 * Remembers the last offset, size, matrix and packed image size so that update can report whether
 * any of them changed. applyIfNewer pushes new geometry to a layer only when the given version is
 * newer than the layer's.
 */
package unnamed;

public final class LayerState {
    public Layer layer;
    public float[] matrix;
    public long packedSize;
    public final Cache pool;
    public long ownerId;

    public LayerState() {
        Cache defaultCache = Init.defaultCache;
        this.pool = new Cache();
        this.ownerId = -1;
        this.offset = 0;
        this.size = 0;
    }

    public long offset;
    public long size;

    public final void applyIfNewer(Layer layer, long offset, long size, float[] matrix, long version) {
        boolean shouldApply;
        long currentVersion = layer.version;
        // Versions are compared by subtraction, so ordering holds across overflow. A layer whose
        // version is Long.MIN_VALUE always accepts the update.
        if (version - currentVersion <= 0L && currentVersion != Long.MIN_VALUE) {
            shouldApply = false;
        } else {
            shouldApply = true;
        }
        if (shouldApply) {
            layer.version = version;
            layer.update(layer.width, layer.height, offset, size, matrix);
        }
    }

    public final boolean update(long offset, long size, float[] matrixValues, int imageWidth, int imageHeight) {
        boolean changed = false;

        boolean offsetChanged = !IntPoint.isSame(offset, this.offset);
        if (offsetChanged) {
            this.offset = offset;
            changed = true;
        }

        boolean sizeChanged = !IntPoint.isSame(size, this.size);
        if (sizeChanged) {
            this.size = size;
            changed = true;
        }

        // Any non-null matrix counts as a change, because the arrays are never compared.
        if (matrixValues != null) {
            this.matrix = matrixValues;
            changed = true;
        }

        // Width goes in the high 32 bits and height in the low 32 bits. For example, 2 by 3 packs
        // to 0x0000000200000003.
        long packed = ((long) imageWidth << 32) | (imageHeight & 0xFFFFFFFFL);
        if (packed != this.packedSize) {
            this.packedSize = packed;
            changed = true;
        }

        return changed;
    }
}

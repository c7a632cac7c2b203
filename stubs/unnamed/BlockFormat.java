// Stand-in for Media3's WavFormat: the frame rate and block size of a block-aligned audio stream.
package unnamed;

public final class BlockFormat {
    /** Frames (samples per channel) per second. */
    public final int frameRate;
    /** Bytes per block. */
    public final int blockSize;

    public BlockFormat(int frameRate, int blockSize) {
        this.frameRate = frameRate;
        this.blockSize = blockSize;
    }
}

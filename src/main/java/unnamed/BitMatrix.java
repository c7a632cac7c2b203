/*
 * Holds a grid of bits packed into int words, with rowStride words per row, plus value equality,
 * hashing, copying and a text rendering. Bit x of row y sits in word y*rowStride + x/32, at bit
 * position x mod 32.
 */
package unnamed;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {
    public int width;
    public int height;
    public int rowStride;
    public int[] bits;

    @Override public final Object clone() {
        int w = width, h = height, s = rowStride;
        // The bits array is cloned, so the copy and the original can change bits independently.
        int[] b = bits.clone();
        var m = new BitMatrix();
        m.width = w; m.height = h; m.rowStride = s; m.bits = b;
        return m;
    }

    @Override public final boolean equals(Object o) {
        if (!(o instanceof BitMatrix)) return false;
        BitMatrix m = (BitMatrix) o;
        return width == m.width && height == m.height &&
               rowStride == m.rowStride && Arrays.equals(bits, m.bits);
    }

    @Override public final int hashCode() {
        int h = width;
        h = 31 * h + width;
        h = 31 * h + height;
        h = 31 * h + rowStride;
        h = 31 * h + Arrays.hashCode(bits);
        return h;
    }

    @Override public final String toString() {
        int w = width, h = height;
        StringBuilder sb = new StringBuilder((w + 1) * h);
        for (int y = 0; y < h; y++) {
            // Each cell prints as "X " when set and as two spaces when clear. For x = 37, y = 2
            // and rowStride = 3, the bit read is bit 5 of word 7.
            for (int x = 0; x < w; x++)
                sb.append(((bits[y * rowStride + x / 32] >>> (x & 0x1f)) & 1) != 0 ? "X " : "  ");
            sb.append("\n");
        }
        return sb.toString();
    }
}

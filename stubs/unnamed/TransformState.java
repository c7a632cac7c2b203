// Stand-in for a name the decompiled code gives two things: Tink's KeysetHandle made of a keyset (of), and a Compose draw
// scope's transform state (its matrix and its size, width and height as float bits packed in a long).
package unnamed;

public final class TransformState {
    public final Keyset keyset;
    private final TransformMatrix matrix = new TransformMatrix();
    private long size;

    public TransformState(Keyset keyset, long size) {
        this.keyset = keyset;
        this.size = size;
    }

    /** A handle over the keyset. */
    public static TransformState of(Keyset keyset) {
        return new TransformState(keyset, 0L);
    }

    public TransformMatrix getMatrix() {
        return matrix;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** As a draw context: the canvas drawn on. */
    public DrawCommands canvas;

    /** As a draw context: its transform (translate, scale, rotate about a pivot on the matrix). */
    public final MultiTypeHolder transform = new MultiTypeHolder(this, (byte) 0);

    public DrawCommands getCanvas() {
        return canvas;
    }
}

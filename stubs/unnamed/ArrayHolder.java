// Stand-in for an R8-merged Media3 holder chosen by a byte kind; only its construction is called yet.
package unnamed;

public final class ArrayHolder {
    public final byte kind;

    public ArrayHolder(byte kind) {
        this.kind = kind;
    }
}

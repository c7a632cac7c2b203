// Stand-in for a kind-chosen holder that a StateHolder2 of an unlisted kind is built with (origin unidentified); no member is called yet.
package unnamed;

public final class SimpleHolder {
    public final byte kind;

    public SimpleHolder(byte kind) {
        this.kind = kind;
    }
}

package unnamed;

// Stand-in for an R8-merged bundle of Tink's function objects, renamed; the byte kind picks the function.
public final class KeyCreatorFactory {
    public final byte kind;

    public KeyCreatorFactory(byte kind) {
        this.kind = kind;
    }
}

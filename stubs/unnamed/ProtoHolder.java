// Stand-in for Tink's cleartext KeysetHandle as the keyset storage reads and writes it, renamed: b is the keyset message.
package unnamed;

public final class ProtoHolder {
    public final Object b;

    private ProtoHolder(Object keyset) {
        this.b = keyset;
    }

    /** The handle of a parsed keyset. */
    public static ProtoHolder t(Object keyset) {
        return new ProtoHolder(keyset);
    }
}

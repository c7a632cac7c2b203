// Stand-in for Tink's Keyset.Builder, renamed: a builder over a keyset.
package unnamed;

public final class KeysetBuilder extends MessageBuilder {
    public KeysetBuilder(Keyset keyset) {
        super(keyset);
    }
}

/*
 * Builds a cipher from a key message. Mode 0 turns a KeyProto's key bytes into a KeyCipher, and
 * any other mode turns an AltKeyProto's key bytes into an AltKeyCipher.
 */
package unnamed;

public final class ModeConverter extends PrimitiveMaker {
    public final byte mode;

    public ModeConverter(byte mode, Class cls) {
        super(cls);
        this.mode = mode;
    }

    @Override
    public final Object create(MessageInstance message) {
        // A message of the other type fails at the cast.
        switch (mode) {
            case 0:
                return new KeyCipher(((KeyProto) message).getKeyValue().toBytes());
            default:
                return new AltKeyCipher(((AltKeyProto) message).getKeyValue().toBytes());
        }
    }
}

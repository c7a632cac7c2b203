/*
 * Builds, once at class load, the registration objects for Tink's AES-EAX key type: a key manager,
 * a key template and a key creator, the last two sharing one parsed type URL, plus a primitive
 * registration for AesEaxPrimitive.
 */
package unnamed;

import com.google.crypto.tink.aead.AesEaxKeyManager;

public abstract class TinkAeadKeys {
    public static final KeyManagerRegistration keyManager;
    public static final KeyTemplateHolder keyTemplate;
    public static final PrimitiveRegistration primitiveManager;
    public static final KeyCreatorRegistration keyCreator;

    static {
        // Parsed once and shared by keyTemplate and keyCreator, so both refer to the same key
        // type.
        Bytes typeUrl   = KeyTypeUrls.fromTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey");
        keyManager   = new KeyManagerRegistration(AesEaxKeyManager.class);
        keyTemplate  = new KeyTemplateHolder(typeUrl);
        primitiveManager  =  new PrimitiveRegistration(AesEaxPrimitive.class);
        KeyCreatorFactory factory   = new KeyCreatorFactory((byte)17);
        keyCreator   = new KeyCreatorRegistration(typeUrl, factory);
    }
}

// Stand-in for Tink's Registry.newKeyData, renamed: a new key for the template from Tink's registry, as this code's KeyData.
package unnamed;

import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.KeyTemplate;
import java.security.GeneralSecurityException;

public final class KeyDataFactory {
    private KeyDataFactory() {}

    public static KeyData create(KeyTemplate template) throws GeneralSecurityException {
        com.google.crypto.tink.proto.KeyData made = Registry.newKeyData(template);
        KeyData data = new KeyData();
        data.setTypeUrl(made.getTypeUrl());
        data.setValue(new ByteArray(made.getValue().toByteArray()));
        data.setKeyMaterialType(made.getKeyMaterialType());
        return data;
    }
}

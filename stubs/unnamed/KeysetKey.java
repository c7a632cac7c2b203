// Stand-in for Tink's Keyset.Key message, renamed: key data, key id, status (set to ENABLED) and output prefix type.
package unnamed;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;

public final class KeysetKey {
    public KeyData keyData;
    public int keyId;
    public KeyStatusType status = KeyStatusType.UNKNOWN_STATUS;
    public OutputPrefixType outputPrefixType = OutputPrefixType.UNKNOWN_PREFIX;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeysetKey());
    }

    public void setKeyData(KeyData keyData) {
        this.keyData = keyData;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    /** Marks the key enabled. */
    public void setStatus() {
        this.status = KeyStatusType.ENABLED;
    }

    public void setOutputPrefixType(OutputPrefixType outputPrefixType) {
        this.outputPrefixType = outputPrefixType;
    }

    public int getKeyId() {
        return keyId;
    }
}

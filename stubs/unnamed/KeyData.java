// Stand-in for Tink's KeyData message, renamed: a key's type URL, serialized value and key material type.
package unnamed;

public final class KeyData {
    public String typeUrl = "";
    public ByteArray value;
    public com.google.crypto.tink.proto.KeyData.KeyMaterialType keyMaterialType;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeyData());
    }

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public void setValue(ByteArray value) {
        this.value = value;
    }

    public void setKeyMaterialType(com.google.crypto.tink.proto.KeyData.KeyMaterialType keyMaterialType) {
        this.keyMaterialType = keyMaterialType;
    }
}

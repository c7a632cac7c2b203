package unnamed;

// Stand-in for a Tink serialization registration (renamed) that is keyed by a key type URL.
public final class KeyTemplateHolder {
    public final Bytes typeUrl;

    public KeyTemplateHolder(Bytes typeUrl) {
        this.typeUrl = typeUrl;
    }
}

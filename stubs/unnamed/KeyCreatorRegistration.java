package unnamed;

// Stand-in for Tink's key parser registration (renamed): a key type URL and the function serving it.
public final class KeyCreatorRegistration {
    public final Bytes typeUrl;
    public final KeyCreatorFactory creator;

    public KeyCreatorRegistration(Bytes typeUrl, KeyCreatorFactory creator) {
        this.typeUrl = typeUrl;
        this.creator = creator;
    }
}

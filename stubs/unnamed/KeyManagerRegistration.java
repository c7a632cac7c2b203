package unnamed;

// Stand-in for a Tink serialization registration (renamed) that is keyed by the class it serves.
public final class KeyManagerRegistration {
    public final Class registeredClass;

    public KeyManagerRegistration(Class registeredClass) {
        this.registeredClass = registeredClass;
    }
}

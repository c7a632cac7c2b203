package unnamed;

// Stand-in for a Tink serialization registration (renamed) that is keyed by the key class it serves.
public final class PrimitiveRegistration {
    public final Class registeredClass;

    public PrimitiveRegistration(Class registeredClass) {
        this.registeredClass = registeredClass;
    }
}

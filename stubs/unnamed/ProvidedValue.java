// Stand-in for Compose runtime's ProvidedValue, renamed: a composition local paired with the value provided for it.
package unnamed;

public final class ProvidedValue {
    public final LocalKey local;
    public final Object value;

    public ProvidedValue(LocalKey local, Object value) {
        this.local = local;
        this.value = value;
    }
}

// Stand-in for the lost holder of a HandleProvider that MultiTypeHandler hands on to, renamed: provider is the supplier.
package unnamed;

public final class ProviderBox {
    public final Object provider;

    public ProviderBox(Object provider) {
        this.provider = provider;
    }
}

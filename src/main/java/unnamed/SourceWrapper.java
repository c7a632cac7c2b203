/*
 * Holds a single source reference and adds no behaviour of its own.
 */
package unnamed;

public final class SourceWrapper implements ProviderHolderContract {
    public final di1 source;

    public SourceWrapper(di1 source) {
        this.source = source;
    }
}

package unnamed;

/**
 * Holds one shared LocalKey, built once when the class is initialized.
 */
public abstract class SharedInstanceHolder {

    public static final LocalKey defaultInstance;

    static {
        DefaultValueSupplier supplier = new DefaultValueSupplier((byte) 13);
        defaultInstance = new LocalKey(supplier, (byte) 1);
    }

    /**
     * Returns the same instance on every call.
     */
    public static final LocalKey getDefaultInstance() {
        return defaultInstance;
    }
}

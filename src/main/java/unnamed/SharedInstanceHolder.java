package unnamed;

/**
 * Holds one shared DefaultValueHolder, built once when the class is initialized.
 */
public abstract class SharedInstanceHolder {

    public static final DefaultValueHolder defaultInstance;

    static {
        DefaultValueSupplier supplier = new DefaultValueSupplier((byte) 13);
        defaultInstance = new DefaultValueHolder(supplier, (byte) 1);
    }

    /**
     * Returns the same instance on every call.
     */
    public static final DefaultValueHolder getDefaultInstance() {
        return defaultInstance;
    }
}

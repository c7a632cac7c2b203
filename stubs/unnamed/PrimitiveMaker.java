// Stand-in for Tink's KeyTypeManager.PrimitiveFactory, renamed: makes primitives of one class from key messages.
package unnamed;

public abstract class PrimitiveMaker {
    private final Class primitiveClass;

    public PrimitiveMaker(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public final Class getPrimitiveClass() {
        return primitiveClass;
    }

    /** The primitive for the key message. */
    public abstract Object create(MessageInstance key);
}

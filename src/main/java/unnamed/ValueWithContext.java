/*
 * Pairs a value with the o field of the continuation, which is read once at construction; later
 * changes to that continuation's o are not seen here.
 */
package unnamed;

public final class ValueWithContext implements re2 {
    public final Object value;
    public ScrollResult context;

    public ValueWithContext(Object value, ga2 continuation) {
        this.value = value;
        this.context = continuation.o;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final ScrollResult getContext() {
        return context;
    }
}

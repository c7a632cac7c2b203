// Stand-in for a JSON number value of request parameters.
package unnamed;

public final class NumberValue {
    public final long value;

    public NumberValue(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}

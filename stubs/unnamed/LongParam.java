// Stand-in for the analytics number parameter.
package unnamed;

public final class LongParam implements ValueHolder {
    public final long number;

    public LongParam(long number) {
        this.number = number;
    }

    @Override
    public Object value() {
        return number;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongParam && number == ((LongParam) other).number;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(number);
    }

    @Override
    public String toString() {
        return String.valueOf(number);
    }
}

// Stand-in for Compose runtime's MutableLongState, renamed: a MutableStateHolder of a Long read and written as a long.
package unnamed;

public class LongValueHolder extends MutableValue {
    public LongValueHolder(long value) {
        super(value);
    }

    public long getLongValue() {
        return (Long) getValue();
    }

    public void setLongValue(long value) {
        setValue(value);
    }
}

// Stand-in for Compose runtime's MutableLongState (mutableLongStateOf), renamed: a snapshot state holding a long.
package unnamed;

public final class LongState extends MutableStateHolder {
    public LongState(long value) {
        super(value);
    }

    public long getLongValue() {
        return (Long) getValue();
    }

    public void setLongValue(long value) {
        setValue(value);
    }


    /** Writes the value as the state's new value (a change only when it differs). */
    public void set(long value) {
        setValue(value);
    }

    /** The held time (getLongValue) as the redeem button's label names it. */
    public long now() {
        return getLongValue();
    }
}

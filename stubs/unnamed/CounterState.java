// Stand-in for Compose runtime's MutableIntState (mutableIntStateOf), renamed: a snapshot state holding an int.
package unnamed;

public final class CounterState extends MutableStateHolder {
    public CounterState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}

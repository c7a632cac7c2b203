// Stand-in for Compose runtime's mutableLongStateOf (SnapshotMutableLongStateImpl), renamed: a snapshot state that holds a long.
package unnamed;

public class LongState extends MutableStateHolder {
    public LongState(long value) {
        super(value);
    }

    /** Writes the value as the state's new value (a change only when it differs). */
    public void set(long value) {
        setValue(value);
    }
}

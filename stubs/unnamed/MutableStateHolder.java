// Stand-in for Compose runtime's snapshot MutableState (structural equality), renamed: reads go to the current
// snapshot's read observer, a write stores a new record and is recorded by the current snapshot.
package unnamed;

import java.util.Objects;

public class MutableStateHolder implements StateValue, TrackedState {
    private volatile gn0 record;

    public MutableStateHolder(Object value) {
        gn0 first = new gn0(SnapshotRegistry.current().getId());
        first.value = value;
        this.record = first;
    }

    @Override
    public Object getValue() {
        OneArgFunction readObserver = SnapshotRegistry.current().getReadObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        return record.value;
    }

    public void setValue(Object value) {
        gn0 previous = record;
        if (Objects.equals(previous.value, value)) {
            return;
        }
        LayoutNode3 snapshot = SnapshotRegistry.current();
        gn0 next = (gn0) previous.b(snapshot.getId());
        next.value = value;
        record = next;
        snapshot.recordUse(this);
        OneArgFunction writeObserver = snapshot.getWriteObserver();
        if (writeObserver != null) {
            writeObserver.invoke(this);
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + record.value + ")";
    }

    /** The current value without observing the read (for a state that compares by its own policy). */
    protected Object peekValue() {
        return record.value;
    }

    /** Writes a new record whatever the current value is; the current snapshot records it and is told. */
    protected void writeValue(Object value) {
        LayoutNode3 snapshot = SnapshotRegistry.current();
        gn0 next = (gn0) record.b(snapshot.getId());
        next.value = value;
        record = next;
        snapshot.recordUse(this);
        OneArgFunction writeObserver = snapshot.getWriteObserver();
        if (writeObserver != null) {
            writeObserver.invoke(this);
        }
    }
}

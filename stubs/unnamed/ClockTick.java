// Stand-in for Compose runtime's SnapshotStateList (mutableStateListOf), renamed: a list whose reads and writes go through a state, so a change recomposes its readers.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClockTick {
    private final MutableStateHolder state = StateFactory.mutableStateOf(Collections.emptyList());

    @SuppressWarnings("unchecked")
    private List<Object> items() {
        return (List<Object>) state.getValue();
    }

    public boolean isEmpty() {
        return items().isEmpty();
    }

    public int size() {
        return items().size();
    }

    public boolean add(Object item) {
        ArrayList<Object> next = new ArrayList<>(items());
        next.add(item);
        state.setValue(Collections.unmodifiableList(next));
        return true;
    }

    public boolean remove(Object item) {
        ArrayList<Object> next = new ArrayList<>(items());
        boolean removed = next.remove(item);
        if (removed) {
            state.setValue(Collections.unmodifiableList(next));
        }
        return removed;
    }
}

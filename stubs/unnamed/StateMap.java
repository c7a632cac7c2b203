// Stand-in for Compose runtime's SnapshotStateMap (mutableStateMapOf), renamed: a map whose reads are observed and
// whose writes invalidate its readers, kept as an immutable copy in a MutableStateHolder (insertion order kept).
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StateMap<K, V> {
    private final MutableStateHolder state = new MutableStateHolder(Collections.emptyMap());

    @SuppressWarnings("unchecked")
    private Map<K, V> current() {
        return (Map<K, V>) state.getValue();
    }

    public V get(Object key) {
        return current().get(key);
    }

    public V put(K key, V value) {
        Map<K, V> next = new LinkedHashMap<>(current());
        V previous = next.put(key, value);
        state.setValue(Collections.unmodifiableMap(next));
        return previous;
    }

    /** putAll(from): puts each entry. */
    public void putAll(java.util.Map<? extends K, ? extends V> from) {
        for (java.util.Map.Entry<? extends K, ? extends V> entry : from.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }
}

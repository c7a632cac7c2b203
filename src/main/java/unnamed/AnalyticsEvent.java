/*
 * Immutable analytics record pairing an event name with a map of values. Equality and hashing use
 * both fields, and copyValues turns the stored wrappers into a plain ordered map of their
 * unwrapped values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnalyticsEvent {
    public final String name;
    public final Map values;

    public AnalyticsEvent(String name, Map map) {
        this.name = name;
        this.values = map;
    }

    /**
     * Builds a new map rather than exposing the stored one. Each value is cast to ValueHolder and
     * unwrapped with value(), so a value of any other type throws ClassCastException. An empty map
     * yields an empty result.
     */
    public final LinkedHashMap copyValues() {
        Map map = this.values;
        LinkedHashMap linkedHashMap = new LinkedHashMap(StringResources.capacityFor(map.size()));
        // Keys go in in the source map's iteration order, and LinkedHashMap keeps that order.
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(entry.getKey(), ((ValueHolder) entry.getValue()).value());
        }
        return linkedHashMap;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AnalyticsEvent) || !this.name.equals(((AnalyticsEvent) obj).name) || !ArgListsKt.areEqual(this.values, ((AnalyticsEvent) obj).values)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines the name hash times 31 with the values hash, the same two fields equals
        // compares.
        return this.values.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "AnalyticsEvent(name=" + this.name + ", values=" + this.values + ")";
    }
}

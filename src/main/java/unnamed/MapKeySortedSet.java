/*
 * A SortedSet view of the keys of a SortedMap kept in the inherited field a. Each query delegates
 * to that map. headSet, subSet and tailSet wrap the map's matching range view in a new instance
 * that shares the same owner. Per the SortedMap contract, from bounds are inclusive and before
 * bounds are exclusive, and first and last throw NoSuchElementException on an empty map.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class MapKeySortedSet extends j1 implements SortedSet {
    public final il2 owner;

    public MapKeySortedSet(il2 map, SortedMap sortedMap) {
        super(map, sortedMap);
        this.owner = map;
    }

    public SortedMap getMap() {
        // The cast relies on the inherited field a holding a SortedMap.
        return (SortedMap) a;
    }

    @Override
    public final Comparator comparator() {
        return getMap().comparator();
    }

    @Override
    public final Object first() {
        return getMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object before) {
        SortedMap map = getMap().headMap(before);
        return new MapKeySortedSet(owner, map);
    }

    @Override
    public final Object last() {
        return getMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object from, Object before) {
        SortedMap map = getMap().subMap(from, before);
        return new MapKeySortedSet(owner, map);
    }

    @Override
    public SortedSet tailSet(Object from) {
        SortedMap map = getMap().tailMap(from);
        return new MapKeySortedSet(owner, map);
    }
}

// Stand-in for androidx.collection's emptyLongObjectMap(), renamed: an empty long-keyed map (SelectionMap).
package unnamed;

public final class LongObjectMaps {
    private LongObjectMaps() {}

    public static final SelectionMap EMPTY = new SelectionMap();
}

// Stand-in for Compose runtime's PersistentCompositionLocalMap, renamed: composition local -> provided value.
package unnamed;

public final class LocalMap extends MapRoot {
    public static final LocalMap EMPTY = new LocalMap(MapNode.EMPTY, 0);

    public LocalMap(MapNode node, int size) {
        super(node, size);
    }
}

/*
 * Presents a map's entries as a set: the size comes from the map's count, membership is checked by
 * key lookup, and iteration starts from the map's root node.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** A view on the entry set of the map. */
public final class MapEntrySetView extends BaseSet implements CollectionMarker {

  public final MapRoot map;

  public MapEntrySetView(MapRoot map) {
    this.map = map;
  }

  @Override
  public final int getSize() {
    return map.size;
  }

  @Override
  public final boolean contains(Object item) {
    if (item instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) item;
      Object value = map.get(entry.getKey());
      if (value != null) {
        return value.equals(entry.getValue());
      }
      // A null from get can mean either an absent key or a key mapped to null, so containsKey
      // tells the two apart.
      return entry.getValue() == null && map.containsKey(entry.getKey());
    }
    return false;
  }

  @Override
  public final Iterator iterator() {
    MapNode root = map.node;
    // Each iterator receives its own eight freshly built cursors.
    EntryCursor[] buffer = new EntryCursor[8];
    for (int index = 0; index < buffer.length; ++index) {
      buffer[index] = new EntryCursorImpl();
    }

    return new EntryIterator(root, buffer);
  }
}

/*
 * Read-only random-access List over an array of ByteString items, with a parallel int array of
 * offsets stored next to it; the size is the item array's length.
 */
package unnamed;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import okio.ByteString;

public final class ItemList extends AbstractList implements RandomAccess {
  public final ByteString[] items;
  public final int[] offsets;

  public ItemList(ByteString[] itemArr, int[] iArr) {
    super();
    this.items = itemArr;
    this.offsets = iArr;
  }

  @Override // kotlin.collections.AbstractList
  public final int getSize() {
    return this.items.length;
  }

  @Override // java.util.Collection, java.util.List
  public final boolean contains(Object obj) {
    if (!(obj instanceof ByteString)) {
      return false;
    }
    return super.contains((ByteString) obj);
  }

  @Override // java.util.List
  public final Object get(int i) {
    return this.items[i];
  }

  @Override // java.util.List
  public final int indexOf(Object obj) {
    if (!(obj instanceof ByteString)) {
      return -1;
    }
    return super.indexOf((ByteString) obj);
  }

  @Override // java.util.List
  public final int lastIndexOf(Object obj) {
    if (!(obj instanceof ByteString)) {
      return -1;
    }
    return super.lastIndexOf((ByteString) obj);
  }
}

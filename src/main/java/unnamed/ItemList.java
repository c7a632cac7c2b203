package unnamed;

import java.util.RandomAccess;

public final class ItemList extends AbstractItemList implements RandomAccess {
  public final Item[] items;
  public final int[] offsets;

  public ItemList(Item[] itemArr, int[] iArr) {
    super(0);
    this.items = itemArr;
    this.offsets = iArr;
  }

  @Override // unnamed.AbstractItemList
  public final int getSize() {
    return this.items.length;
  }

  @Override // java.util.Collection, java.util.List
  public final boolean contains(Object obj) {
    if (!(obj instanceof Item)) {
      return false;
    }
    return super.contains((Item) obj);
  }

  @Override // java.util.List
  public final Object get(int i) {
    return this.items[i];
  }

  @Override // java.util.List
  public final int indexOf(Object obj) {
    if (!(obj instanceof Item)) {
      return -1;
    }
    return super.indexOf((Item) obj);
  }

  @Override // java.util.List
  public final int lastIndexOf(Object obj) {
    if (!(obj instanceof Item)) {
      return -1;
    }
    return super.lastIndexOf((Item) obj);
  }
}

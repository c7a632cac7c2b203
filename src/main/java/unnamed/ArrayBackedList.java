/*
 * Exposes an ElementList through java.util.List. Every call reads from or writes through to the
 * same backing object, so the list and the ElementList always agree on contents and size. Indexed
 * reads, removals and replacements are bounds-checked here against size, while inserts and bulk
 * adds rely on ElementList. Iterators and sub-lists are separate cursor and view objects built
 * over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ArrayBackedList implements List, KMarkerIterator {
    public final ElementList backing;

    public ArrayBackedList(ElementList elementList) {
        this.backing = elementList;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean add(Object obj) {
        this.backing.append(obj);
        return true;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        this.backing.insertAt(i, obj);
    }

    /**
     * Appending is the same as inserting at the current end, so this delegates to appendAll at
     * index size.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        ElementList elementList = this.backing;
        return elementList.appendAll(elementList.size, collection);
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        return this.backing.appendAll(i, collection);
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        this.backing.clear();
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        return this.backing.containsElement(obj);
    }

    /**
     * Stops at the first element that is not found; an empty argument yields true.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        for (Object obj : collection) {
            if (!this.backing.containsElement(obj)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the backing array directly after the index check, because the array may be longer than
     * size.
     */
    @Override // java.util.List
    public final Object get(int i) {
        ListChecks.checkIndex(i, this);
        return this.backing.elements[i];
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        return this.backing.indexOfElement(obj);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        return this.backing.size == 0;
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ListCursor(0, this);
    }

    /**
     * Scans backwards so the highest matching index is returned, or -1 when nothing matches.
     */
    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        ElementList elementList = this.backing;
        Object[] objArr = elementList.elements;
        for (int i2 = elementList.size - 1; i2 >= 0; i2--) {
            if (ArgListsKt.areEqual(obj, objArr[i2])) {
                return i2;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new ListCursor(0, this);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new ListCursor(i, this);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        ListChecks.checkIndex(i, this);
        return this.backing.removeAt(i);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        return this.backing.removeElement(obj);
    }

    /**
     * An empty argument returns false without touching the list. Otherwise each element is passed
     * to removeElement, and the result is true only if the size changed.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection collection) {
        if (!collection.isEmpty()) {
            ElementList elementList = this.backing;
            int size = elementList.size;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                elementList.removeElement(it.next());
            }
            if (size != elementList.size) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks backwards so that removing index i never shifts an element still to be checked.
     * Example: [a, b, c] retaining {a, c} removes b at index 1 and returns true; retaining all
     * three returns false.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        ElementList elementList = this.backing;
        int size = elementList.size;
        for (int i = size - 1; -1 < i; i--) {
            if (!collection.contains(elementList.elements[i])) {
                elementList.removeAt(i);
            }
        }
        return size != elementList.size;
    }

    /**
     * Replaces the element in place in the backing array and returns the previous one; size is
     * unchanged.
     */
    @Override // java.util.List
    public final Object set(int i, Object obj) {
        ListChecks.checkIndex(i, this);
        Object[] objArr = this.backing.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.backing.size;
    }

    /**
     * The range is validated against this list before the view is created.
     */
    @Override // java.util.List
    public final List subList(int i, int i2) {
        ListChecks.checkRange(i, i2, this);
        return new SubListView(this, i, i2, (byte) 1);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        return OverlayUtils.toArrayImpl(this);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return OverlayUtils.toTypedArrayImpl(this, objArr);
    }
}

// Stand-in for Compose runtime's MutableVector, renamed: a growable array; slots from size on are unused.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public final class ElementList {
    public Object[] elements;
    public int size;

    /**
     * Unlike MutableVector's constructor, which also takes how many leading slots are already
     * filled, this stub takes only the array, so the list always starts empty (size 0) whatever
     * the array holds.
     */
    public ElementList(Object[] elements) {
        this.elements = elements;
    }

    private void ensureCapacity(int capacity) {
        if (elements.length < capacity) {
            elements = Arrays.copyOf(elements, Math.max(capacity, elements.length * 2));
        }
    }

    public void append(Object element) {
        ensureCapacity(size + 1);
        elements[size++] = element;
    }

    public void insertAt(int index, Object element) {
        ensureCapacity(size + 1);
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
    }

    public boolean appendAll(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int count = collection.size();
        ensureCapacity(size + count);
        System.arraycopy(elements, index, elements, index + count, size - index);
        int i = index;
        for (Object element : collection) {
            elements[i++] = element;
        }
        size += count;
        return true;
    }

    public void clear() {
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }

    public int indexOfElement(Object element) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(element, elements[i])) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsElement(Object element) {
        return indexOfElement(element) >= 0;
    }

    public Object removeAt(int index) {
        Object removed = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
        return removed;
    }

    public boolean removeElement(Object element) {
        int index = indexOfElement(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    /** MutableVector.add: appends the element. */
    public boolean add(Object element) {
        append(element);
        return true;
    }

    /** MutableVector.remove: removes the first equal element, if any. */
    public boolean remove(Object element) {
        return removeElement(element);
    }
}

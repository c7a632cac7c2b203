// Stand-in for androidx.collection's MutableObjectList, renamed: a growable list of objects; size is its length.
package unnamed;

import java.util.Arrays;

public class RequestInfo {
    private Object[] content;
    public int size;

    public RequestInfo() {
        this(16);
    }

    public RequestInfo(int initialCapacity) {
        content = new Object[Math.max(initialCapacity, 0)];
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(size * 2, 4));
        }
        content[size++] = element;
        return true;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public Object removeAt(int index) {
        Object removed = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public boolean contains(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                return true;
            }
        }
        return false;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    /** add(element) as FlowStarter names it. */
    public boolean record(Object element) {
        return add(element);
    }

    /** remove(element): drops the first equal element; whether one was there. */
    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    /** The backing array (its first count entries are the elements). */
    public Object[] getItems() {
        return content;
    }

    /** size as FlowStarter names it. */
    public int getCount() {
        return size;
    }
}

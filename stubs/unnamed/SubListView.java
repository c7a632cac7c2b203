// Stand-in for Compose runtime's MutableVector sub-list, renamed: a window [from, to) onto a list that reads and writes through.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class SubListView extends AbstractList {
    private final List list;
    private final int from;
    private int to;
    public final byte kind;

    public SubListView(List list, int from, int to, byte kind) {
        this.list = list;
        this.from = from;
        this.to = to;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        ListChecks.checkIndex(index, this);
        return list.get(from + index);
    }

    @Override
    public Object set(int index, Object element) {
        ListChecks.checkIndex(index, this);
        return list.set(from + index, element);
    }

    @Override
    public void add(int index, Object element) {
        list.add(from + index, element);
        to++;
    }

    @Override
    public Object remove(int index) {
        ListChecks.checkIndex(index, this);
        to--;
        return list.remove(from + index);
    }

    @Override
    public int size() {
        return to - from;
    }
}

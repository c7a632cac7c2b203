// Stand-in for Guava's ImmutableList under the shrunk name xj3 that Media3's callers use: a fixed list whose size the callers read as d.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public final class xj3 extends AbstractList {
    /** ImmutableList.of(): the empty list. */
    public static final xj3 EMPTY = new xj3(new Object[0]);
    private final List elements;
    public final int d;

    public xj3(Object[] elements) {
        this.elements = Arrays.asList(elements.clone());
        this.d = elements.length;
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return d;
    }
}

// Stand-in for Compose UI's DepthSortedSet, renamed: layout nodes kept in the order of the given comparator (by depth).
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class DepthSortedSet {
    private final TreeSet<ComposeFlags> set;

    public DepthSortedSet(Comparator comparator) {
        this.set = new TreeSet<>(comparator);
    }

    public boolean add(ComposeFlags node) {
        return set.add(node);
    }

    public boolean remove(ComposeFlags node) {
        return set.remove(node);
    }

    @Override
    public String toString() {
        return set.toString();
    }
}

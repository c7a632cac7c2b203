// Stand-in for Compose UI's DepthComparator for layout nodes, renamed: shallower nodes first, then by identity, so
// distinct nodes never tie.
package unnamed;

import java.util.Comparator;

public final class DepthComparator implements Comparator<Object> {
    public static final DepthComparator INSTANCE = new DepthComparator();

    @Override
    public int compare(Object a, Object b) {
        int byDepth = Integer.compare(((LayoutNode2) a).getAttachDepth(), ((LayoutNode2) b).getAttachDepth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}

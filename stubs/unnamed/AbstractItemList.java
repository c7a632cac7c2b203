// Stand-in for kotlin's read-only AbstractList, renamed; it is the real kotlin.collections.AbstractList.
package unnamed;

import kotlin.collections.AbstractList;

public abstract class AbstractItemList extends AbstractList {
    // The int carries nothing: subclasses pass 0.
    public AbstractItemList(int unused) {
    }
}

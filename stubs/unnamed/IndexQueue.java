// Stand-in for androidx.collection's MutableLongIntMap, renamed: int values by long key.
package unnamed;

import java.util.HashMap;

public final class IndexQueue extends HashMap<Long, Integer> {
    public IndexQueue(int initialCapacity) {
        super(initialCapacity);
    }
}

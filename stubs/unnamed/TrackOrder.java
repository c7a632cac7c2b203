// Stand-in for Guava's ByFunctionOrdering (Ordering.onResultOf), renamed: orders elements by the keys a function gives them, in a key ordering.
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;
import java.util.Comparator;

public final class TrackOrder extends Ordering<Object> {
    private final Function<Object, Object> key;
    private final Comparator<Object> keyOrder;

    public TrackOrder(Function<Object, Object> key, Comparator<Object> keyOrder) {
        this.key = key;
        this.keyOrder = keyOrder;
    }

    @Override
    public int compare(Object left, Object right) {
        return keyOrder.compare(key.apply(left), key.apply(right));
    }
}

// Stand-in for kotlin's GeneratorSequence, renamed: the first value, then each next value from the one before,
// until one is null (the sequence behind Regex.findAll).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SequenceFilter implements nv3 {
    public final Function0 first;
    public final Function1 next;

    public SequenceFilter(Function0 first, Function1 next) {
        this.first = first;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            /** -2: nothing computed yet; -1: computing needed; 0: done; 1: nextItem ready. */
            private int state = -2;
            private Object nextItem;

            private void compute() {
                nextItem = state == -2 ? first.invoke() : next.invoke(nextItem);
                state = nextItem == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) {
                    compute();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                state = -1;
                return nextItem;
            }
        };
    }
}

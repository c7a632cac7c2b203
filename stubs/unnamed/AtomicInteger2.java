// Stand-in for a renamed AtomicInteger subclass: callers use it as a java.util.concurrent AtomicInteger.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicInteger2 extends AtomicInteger {
    public AtomicInteger2(int initialValue) {
        super(initialValue);
    }
}

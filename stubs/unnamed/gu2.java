// Stand-in for Guava's Ordering, obfuscated name: Guava's own Ordering, with a() giving the reversed ordering.
package unnamed;

import com.google.common.collect.Ordering;

public abstract class gu2 extends Ordering<Object> {
    // Subclasses pass 0; Guava's Ordering holds no state to set from it.
    public gu2(int unused) {
    }

    public abstract gu2 a();
}

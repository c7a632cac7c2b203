// Stand-in for kotlin's EmptySequence (obfuscated name): the sequence with no elements.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class iw0 implements nv3 {
    public static final iw0 a = new iw0();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}

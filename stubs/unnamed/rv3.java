// Stand-in for kotlin's sequence helpers (SequencesKt, obfuscated name; shared helper, each member stands alone).
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class rv3 {
    /** Iterator.asSequence(): a sequence over the iterator that may be iterated only once. */
    public static nv3 X(Iterator iterator) {
        Sequence once = SequencesKt.constrainOnce(SequencesKt.asSequence(iterator));
        return once::iterator;
    }

    /** Sequence.toList(). */
    public static List c0(nv3 sequence) {
        return SequencesKt.toList(sequence);
    }
}

// Stand-in for kotlin's TransformingSequence, renamed: each element of the source through the transform, lazily.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceMap implements nv3 {
    public final Sequence source;
    public final Function1 transform;

    public SequenceMap(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(source, transform).iterator();
    }
}

// Stand-in for kotlin's FilteringSequence (obfuscated name): the elements the predicate accepts, lazily.
package unnamed;

import java.util.Iterator;

public final class l31 implements nv3 {
    public final nv3 sequence;
    public final OneArgFunction predicate;

    public l31(nv3 sequence, OneArgFunction predicate) {
        this.sequence = sequence;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new k31(this);
    }
}

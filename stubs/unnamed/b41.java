// Stand-in for kotlin's FlatteningSequence (obfuscated name): each element's transformed items, in order.
package unnamed;

import java.util.Iterator;

public final class b41 implements nv3 {
    public final nv3 sequence;
    public final OneArgFunction transformer;
    /** Takes a transformed value to the iterator over its items. */
    public final OneArgFunction iterator;

    public b41(nv3 sequence, OneArgFunction transformer, OneArgFunction iterator) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return new a31(this);
    }
}

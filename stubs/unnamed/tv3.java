// Stand-in for kotlin's Sequence::iterator function reference used by flatMap (obfuscated name).
package unnamed;

import kotlin.sequences.Sequence;

public final class tv3 implements OneArgFunction {
    /** The function taking a sequence to its iterator. */
    public static final tv3 h = new tv3();

    @Override
    public Object invoke(Object sequence) {
        return ((Sequence) sequence).iterator();
    }
}

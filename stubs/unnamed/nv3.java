// Stand-in for kotlin's Sequence (obfuscated name); it is the real kotlin.sequences.Sequence.
package unnamed;

import kotlin.sequences.Sequence;

public interface nv3 extends Sequence {
}

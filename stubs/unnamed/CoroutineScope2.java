// Stand-in for kotlin's sequence-builder iterator (SequenceBuilderIterator) as its callers name it, renamed: the values a builder block yields.
package unnamed;

import java.util.Iterator;

public interface CoroutineScope2 extends Iterator {
}

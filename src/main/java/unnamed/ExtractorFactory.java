/*
 * A Flow that can also produce another Flow from a coroutine context, an int and a BufferOverflow
 * policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface ExtractorFactory extends Flow {
    Flow createExtractor(CoroutineContext input, int i, BufferOverflow options);
}

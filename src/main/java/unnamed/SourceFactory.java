package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Creates a Flow that reads from the given buffer.
 */
public interface SourceFactory {
    Flow createSource(IntStateBuffer buffer);
}

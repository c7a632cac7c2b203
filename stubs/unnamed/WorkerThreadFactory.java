// Stand-in for the thread factory of a kind-9 TypedHolder's cached thread pool, renamed.
package unnamed;

import java.util.concurrent.ThreadFactory;

public interface WorkerThreadFactory extends ThreadFactory {
}

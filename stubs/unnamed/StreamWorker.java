// Stand-in for the worker that ActionRunnable drives (origin unidentified): its loop, one processing pass and the failure it records.
package unnamed;

import java.io.IOException;

public abstract class StreamWorker {
    // Set by ActionRunnable when a processing pass fails.
    public IOException error;

    public abstract void runLoop();

    public abstract void process(boolean flag) throws IOException;
}

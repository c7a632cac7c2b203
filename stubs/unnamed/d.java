// Stand-in for kotlinx.coroutines' AbortFlowException under R8's name: thrown to stop collecting; owner is the collector that threw it.
package unnamed;

import java.util.concurrent.CancellationException;

public final class d extends CancellationException {
    public final Object owner;

    public d(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}

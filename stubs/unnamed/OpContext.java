// Stand-in for Compose runtime's OperationErrorContext, renamed: where in the composition the failing operation ran (its trace lines, innermost first).
package unnamed;

import java.util.List;

public final class OpContext {
    public final List<String> trace;

    public OpContext(List<String> trace) {
        this.trace = trace;
    }
}

// Stand-in for kotlinx.coroutines' Deferred under the name its callers use: a job with a result.
package unnamed;

public interface DeferredTask extends kotlinx.coroutines.Deferred, TaskHandle {
    /** As a select's awaited task: its onAwait clause. */
    @Override
    default kotlinx.coroutines.selects.SelectClause1 selectClause() {
        return getOnAwait();
    }
}

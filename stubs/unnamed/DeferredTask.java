// Stand-in for kotlinx.coroutines' Deferred under the name its callers use: a job with a result.
package unnamed;

public interface DeferredTask extends kotlinx.coroutines.Deferred {
}

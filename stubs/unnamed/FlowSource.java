// Stand-in for kotlinx.coroutines' Flow, renamed, in its compiled form: collect(collector, continuation) returns the suspension marker or the result.
package unnamed;

public interface FlowSource {
    Object collect(o41 collector, SuspendContinuation continuation);
}

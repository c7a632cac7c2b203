// Stand-in for the owner of the suspend function runStep(a) whose resume frame is SuspendContinuation; the function's
// body is not in the first commit, so this names it for the frame to re-enter (an implementer gives it).
package unnamed;

import kotlin.coroutines.Continuation;

public interface StepRunner {
    /** Runs, or resumes when continuation is this call's own frame; returns the result or COROUTINE_SUSPENDED. */
    Object runStep(Object argument, Continuation continuation);
}

// Stand-in for the DLNA Play action's outcome, chosen under the transport state lock (a fresh start, a resume, or
// one of TransitionResults' refusals).
package unnamed;

public abstract class TransitionResult {
}

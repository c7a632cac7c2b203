/*
 * Four admission outcomes: allow, or refuse with a log, with a busy log, or quietly.
 */
package unnamed;

public enum AdmissionDecision {
    ALLOW,
    REFUSE_AND_LOG,
    REFUSE_BUSY_AND_LOG,
    REFUSE_QUIETLY
}

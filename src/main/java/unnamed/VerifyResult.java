/*
 * Three verification outcomes, each with a short text label, plus a shared static default verifier
 * config.
 */
package unnamed;

public enum VerifyResult {
    MATCH("ok"), MISMATCH("mismatch"), UNKNOWN("unknown");

    public static final DefaultVerifierConfig defaultConfig = new DefaultVerifierConfig((byte) 23, false);
    public final String label;

    VerifyResult(String label) {
        this.label = label;
    }
}

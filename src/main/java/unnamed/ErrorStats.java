// The load-error report window of the player's diagnostics (the first commit reads it but lacks it; written from its callers): counts, reports made, when, and whether further ones are suppressed.
package unnamed;

public final class ErrorStats {
    public boolean enabled;
    public int loadErrors;
    public int loadStarts;
    public int reports;
    public long lastReportMs;
    public long startMs;
    public boolean suppressed;
}
